/*
 * Hosts the transaction-history screen. Once the view exists, it attaches itself to the injected
 * presenter and asks for the transaction statuses. When they arrive, showStatus builds one pager
 * page and one tab per status, each labelled with its status_name. The presenter's subscriptions
 * are cleared when the view is destroyed.
 */
package id.midatia.zonaconvert.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.adapter.TransaksiPageAdapter
import id.midatia.zonaconvert.model.status_transaksi.StatusTransaksi
import id.midatia.zonaconvert.model.transaksi.Transaksi
import id.midatia.zonaconvert.utils.SPUtil

import javax.inject.Inject

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment(), CartContract.View {

    @Inject
    lateinit var presenter: CartPresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cart, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // attach must come before loadStatus, because the presenter's view is a lateinit property
        // that loading reads at once.
        presenter.attach(this)
        presenter.loadStatus()
        requireView().findViewById<TextView>(R.id.tvTitleToolbar).text = "Riwayat Transaksi"
        // The headphone icon starts hidden, so the listener below runs only once the icon is made
        // visible; it then passes the saved contact number, if there is one, to the WhatsApp chat.
        requireView().findViewById<ImageView>(R.id.ivHeadPhone).isVisible = false
        requireView().findViewById<ImageView>(R.id.ivHeadPhone)
            .setOnClickListener {
                activity?.let {
                    val contact = SPUtil.getInstance(it).getContact()
                    contact?.let {
                        presenter.sendToWhatsapp(it)
                    }
                }
            }
    }

    override fun showTransaksi(list: List<Transaksi>) {

    }

    override fun showStatus(list: List<StatusTransaksi>) {
        val adapter = activity?.let { TransaksiPageAdapter(it, list) }
        requireView().findViewById<ViewPager2>(R.id.vpTransaksi).adapter = adapter
        // The mediator needs the pager's adapter set before attach() runs, which is why the
        // adapter is assigned first; tab pos is labelled from list[pos].
        TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.tabLayout), requireView()
            .findViewById<ViewPager2>(R.id.vpTransaksi)) { tab, pos ->
            tab.text = "${list[pos].status_name}"
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unsubscribe()
    }
}
