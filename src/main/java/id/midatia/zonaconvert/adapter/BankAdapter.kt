/*
 * Lists banks in a RecyclerView and hands back the one the user taps. Each row shows the bank code
 * and name, and shows a fee button only when the fee is set and nonzero. Tapping a card publishes
 * that bank as an EventBank on RxBus and then finishes the hosting activity. The choice therefore
 * reaches whichever screen subscribes to that event, not an activity result.
 */
package id.midatia.zonaconvert.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.bus.RxBus
import id.midatia.zonaconvert.bus.RxEvent
import id.midatia.zonaconvert.model.bank.Banks

class BankAdapter(
    val context: Context,
    val list: List<Banks>
) : RecyclerView.Adapter<BankAdapter.MyViewHolder>() {
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val code = itemView.findViewById<TextView>(R.id.tvCodeBank)
        val name = itemView.findViewById<TextView>(R.id.tvBankName)
        val btn = itemView.findViewById<Button>(R.id.btnPrice)
        val cvBanks = itemView.findViewById<CardView>(R.id.cvBanks)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_bank, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.code.text = list[position].code.toString()
        holder.name.text = list[position].bank_name.toString()
        // Both branches set visibility because recycled holders keep the last row's state. For
        // example, a fee of 2500 shows "2500", while a fee of 0 or null hides the button with GONE
        // so it takes no space.
        if (list[position].fee != 0 && list[position].fee != null) {
            holder.btn.text = list[position].fee.toString()
            holder.btn.visibility = View.VISIBLE
        } else {
            holder.btn.visibility = View.GONE
        }
        holder.cvBanks.setOnClickListener {
            // The event goes out before finish() closes the screen. The cast requires the
            // adapter's context to be an Activity.
            RxBus.publish(RxEvent.EventBank(list[position]))
            (context as Activity).finish()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
