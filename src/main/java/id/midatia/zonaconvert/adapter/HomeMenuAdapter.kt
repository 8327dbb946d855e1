/*
 * Renders the home menu, with a Glide-loaded icon and a title for each entry. Taps are routed by
 * the entry's name. The entry named exactly "Convert" opens TransaksiActivity directly. Every
 * other entry calls the OnApprove listener with true and leaves the caller to decide what happens
 * next.
 */
package id.midatia.zonaconvert.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.callback.OnApprove
import id.midatia.zonaconvert.model.home_menu.HomeMenu
import id.midatia.zonaconvert.ui.transaksi.TransaksiActivity

class HomeMenuAdapter(
    val context: Context,
    val list: List<HomeMenu>,
    val listener: OnApprove
) : RecyclerView.Adapter<HomeMenuAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv = itemView.findViewById<ImageView>(R.id.ivMenu)
        val title = itemView.findViewById<TextView>(R.id.tvTitleMenu)
        val llMenu = itemView.findViewById<LinearLayout>(R.id.llMenu)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // fitCenter scales the icon to fit the ImageView while keeping its aspect ratio, with no
        // cropping.
        Glide.with(context).load(list[position].icon).fitCenter().into(holder.iv)
        holder.title.text = list[position].name
        holder.llMenu.setOnClickListener(View.OnClickListener {
            // This is an exact, case-sensitive match, so an entry named "convert" would go to the
            // listener instead.
            if (list[position].name == "Convert") {
                val intent = Intent(context, TransaksiActivity::class.java)
                context.startActivity(intent)
            } else {
                // The listener receives only true, never which entry was tapped.
                listener.choose(true)
            }
        })
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
