/*
 * Shows a vertical list of operator rows, each with a logo loaded by Glide, the operator name, a
 * header row colored by operator, and a nested list of that operator's rates. The nested list gets
 * a new RateChildAdapter and vertical LinearLayoutManager on every bind. MyViewHolder looks up the
 * four views once, when it is created from item_rate.
 */
package id.midatia.zonaconvert.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.model.operator.Operator

class RateAdapter(val context: Context, val list: List<Operator>) :
    RecyclerView.Adapter<RateAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_rate, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // centerInside scales the logo down to fit inside the ImageView without cropping.
        Glide.with(context).load(list[position].image).centerInside()
            .into(holder.ivOperator)
        holder.tvOperator.text = list[position].name
        // A fresh child adapter on each bind means a recycled holder never shows the previous
        // operator's rates.
        holder.rvRate.adapter = RateChildAdapter(context, list[position].rate)
        holder.rvRate.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Names match ignoring case, so "XL" and "xl" get the same color; any name outside these
        // six gets the row's own colorPrimary back.
        if (list[position].name.equals("indosat", ignoreCase = true)){
            holder.trOperator.setBackgroundColor(Color.parseColor("#FFFFC107"))
        }else if (list[position].name.equals("telkomsel", ignoreCase = true)){
            holder.trOperator.setBackgroundColor(Color.RED)
        }else if (list[position].name.equals("xl", ignoreCase = true)){
            holder.trOperator.setBackgroundColor(Color.BLUE)
        }else if (list[position].name.equals("Smartfren", ignoreCase = true)){
            holder.trOperator.setBackgroundColor(Color.MAGENTA)
        }else if (list[position].name.equals("Tri", ignoreCase = true)){
            holder.trOperator.setBackgroundColor(Color.parseColor("#FFE91E63"))
        }else if (list[position].name.equals("Axis", ignoreCase = true)){
            holder.trOperator.setBackgroundColor(Color.parseColor("#FF673AB7"))
        }else{
            // This reset is needed because holders are recycled: without it, a row reused after
            // "xl" would keep its blue background for an unknown operator.
            holder.trOperator.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }
    }

    /**
     * findViewById runs once per holder, so binding only sets content.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvOperator: TextView = itemView.findViewById(R.id.tvOperator)
        val trOperator: TableRow = itemView.findViewById(R.id.trOperator)
        val rvRate: RecyclerView = itemView.findViewById(R.id.rvRate)
        val ivOperator: ImageView = itemView.findViewById(R.id.ivOperator)
    }
}
