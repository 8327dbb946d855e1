/*
 * Lists one operator's rate tiers and serves as the inner list inside each RateAdapter row. Each
 * item shows its range as "lt - ht" beside its rate.
 */
package id.midatia.zonaconvert.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.model.rate.Rate

class RateChildAdapter(val context: Context, val list: List<Rate>) : RecyclerView.Adapter<RateChildAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_rate_child, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The range is built with a string template, so lt 10000 and ht 50000 show as "10000 -
        // 50000".
        holder.tvNominal.text = "${list[position].lt} - ${list[position].ht}"
        // toString() applies no locale or number formatting, so the rate appears as its default
        // text form.
        holder.tvRating.text = list[position].rate.toString()
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNominal: TextView = itemView.findViewById(R.id.tvNominal)
        val tvRating: TextView = itemView.findViewById(R.id.tvRating)
    }
}
