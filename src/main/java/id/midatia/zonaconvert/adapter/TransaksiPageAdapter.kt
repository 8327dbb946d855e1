/*
 * Supplies ViewPager2 with one TransaksiFragment per StatusTransaksi. Each status is serialised to
 * JSON with Gson and handed to newInstance as a string.
 */
package id.midatia.zonaconvert.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.gson.Gson
import id.midatia.zonaconvert.model.status_transaksi.StatusTransaksi
import id.midatia.zonaconvert.ui.cart.TransaksiFragment

class TransaksiPageAdapter(
    manager: FragmentActivity,
    val list: List<StatusTransaksi>
) :
    FragmentStateAdapter(manager) {

    lateinit var fragment: Fragment

    override fun getItemCount(): Int = list.size

    /**
     * FragmentStateAdapter may call this again after a page is destroyed, so each call rebuilds
     * the page from the list item.
     */
    override fun createFragment(position: Int): Fragment {
        val data = Gson().toJson(list[position])
        return TransaksiFragment.newInstance(data)
    }
}
