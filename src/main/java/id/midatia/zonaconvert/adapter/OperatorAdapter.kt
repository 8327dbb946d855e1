/*
 * Shows mobile operators as cards, each with a logo and a name. Each operator's status decides
 * what a tap does. A status of 1 opens TransaksiActivity. Any other value shows a long toast
 * naming the operator and stays on the current screen. Nothing is cached between binds: the logo,
 * name and click listener are set again each time a holder is reused.
 */
package id.midatia.zonaconvert.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.model.operator.Operator
import id.midatia.zonaconvert.ui.transaksi.TransaksiActivity

class OperatorAdapter(
    val context: Context,
    val list: List<Operator>
) : RecyclerView.Adapter<OperatorAdapter.MyViewHolder>() {
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cvOperator = itemView.findViewById<CardView>(R.id.cvOperator)
        val ivOperator = itemView.findViewById<ImageView>(R.id.ivOperatorAdapter)
        val tvTitleOperator = itemView.findViewById<TextView>(R.id.tvTitleOperatorAdapter)
        val tvRateOperator = itemView.findViewById<TextView>(R.id.tvRateOperatorAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_operator, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // centerInside shrinks a large logo to fit the card without cropping and never enlarges a
        // small one.
        Glide.with(context).load(list[position].image).centerInside().into(holder.ivOperator)
        holder.tvTitleOperator.text = list[position].name
        holder.cvOperator.setOnClickListener(View.OnClickListener {
            // Only a status of exactly 1 counts as available. For example, 0 and 2 both lead to
            // the toast, as would a null status.
            if (list[position].status == 1) {
                val intent = Intent(context, TransaksiActivity::class.java)
                context.startActivity(intent)
            } else {
                // The message joins the operator name with an Indonesian "not available" suffix,
                // for example "<name> tidak tersedia".
                Toast.makeText(
                    context,
                    list[position].name + " tidak tersedia",
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
