/*
 * Shows FAQ entries as an accordion where each row has a title, a body text and an arrow icon. The
 * open or closed state lives in each Faq's mutable expand flag, not in the adapter. A tap flips
 * that flag on the model object itself and refreshes the list, and the next bind reads the flag
 * back to show or hide the body and swap the arrow.
 */
package id.midatia.zonaconvert.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableRow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.model.faq.Faq

class FaqAdapter(
    private val context: Context,
    val list: List<Faq>
) : RecyclerView.Adapter<FaqAdapter.MyViewHolder>() {
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(R.id.tvTitle)
        val webview = itemView.findViewById<TextView>(R.id.webview)
        val ivArrow = itemView.findViewById<ImageView>(R.id.ivArrow)
        val trFaq = itemView.findViewById<TableRow>(R.id.trFaq)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_faq, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.title.text = list[position].title
        holder.webview.text = list[position].content
        // When expand is true, the body is shown with a down arrow. When false, the body is GONE
        // and the arrow points right.
        holder.webview.visibility = when (list[position].expand) {
            true -> {
                View.VISIBLE
            }
            false -> {
                View.GONE
            }
        }
        val arrow = when (list[position].expand) {
            true -> {
                R.drawable.ic_baseline_keyboard_arrow_down_24
            }
            false -> {
                R.drawable.ic_baseline_keyboard_arrow_right_24
            }
        }
        // Glide loads the drawable resource id into the ImageView the same way it would load a
        // URL.
        Glide.with(context).load(arrow).into(holder.ivArrow)
        holder.trFaq.setOnClickListener {
            // notifyDataSetChanged rebinds every row, so only the tapped row changes state while
            // the others keep their own flags.
            list[position].expand = !list[position].expand
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
