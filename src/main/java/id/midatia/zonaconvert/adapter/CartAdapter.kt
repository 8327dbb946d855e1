/*
 * Lists transactions, one row each, showing the credit amount, money amount, creation date and
 * phone number as plain text. Each row's detail button opens DetailTransaksiActivity and hands
 * over only that transaction's id under the "id" key. The adapter does no formatting: values
 * appear exactly as their toString() gives them.
 */
package id.midatia.zonaconvert.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.model.transaksi.Transaksi
import id.midatia.zonaconvert.ui.detail_transaksi.DetailTransaksiActivity

class CartAdapter(
    val context: Context,
    val list: List<Transaksi>
) : RecyclerView.Adapter<CartAdapter.MyViewHolder>() {
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPulsa = itemView.findViewById<TextView>(R.id.tvPulsa)
        val tvDate = itemView.findViewById<TextView>(R.id.tvDate)
        val tvUang = itemView.findViewById<TextView>(R.id.tvUang)
        val tvPhone = itemView.findViewById<TextView>(R.id.tvPhoneNumber)
        val btnDetail = itemView.findViewById<Button>(R.id.btnDetail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_transaksi, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // If one of these fields is null, toString() shows the word "null" instead of throwing.
        holder.tvPulsa.text = list[position].pulsa.toString()
        holder.tvUang.text = list[position].nominal_uang.toString()
        holder.tvDate.text = list[position].created_at.toString()
        holder.tvPhone.text = list[position].phone.toString()
        // The click listener is bound again on every bind, so a recycled holder always opens the
        // row it currently shows.
        holder.btnDetail.setOnClickListener(View.OnClickListener {
            val intent = Intent(context, DetailTransaksiActivity ::class.java)
            // The id is the only data sent. Its extra type follows Transaksi.id, so the receiving
            // screen must read it with the matching getter.
            intent.putExtra("id", list[position].id)
            context.startActivity(intent)
        })
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
