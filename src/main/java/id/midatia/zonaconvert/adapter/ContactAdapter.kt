/*
 * Backs a RecyclerView of contact strings with one item_contact row per entry. Each holder looks
 * up its tvContact text view once, when the row is created, rather than on every bind.
 */
package id.midatia.zonaconvert.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.midatia.zonaconvert.R

class ContactAdapter(val context: Context, val list: List<String>) :
    RecyclerView.Adapter<ContactAdapter.MyViewHolder>() {
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvContact = itemView.findViewById<TextView>(R.id.tvContact)
    }

    override fun getItemCount(): Int {
        // The row count follows the list size, so an empty list shows no rows.
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_contact, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

    }
}
