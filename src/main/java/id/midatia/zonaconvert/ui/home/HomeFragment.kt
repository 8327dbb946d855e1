/*
 * Hosts the home screen. Once the view exists, it attaches the presenter, which fills the menu
 * grid, slider, running text, contact button and status labels through the show methods. The
 * fragment also opens a realtime Pusher connection and listens on one channel for the admin's
 * status. Those events toggle the same online and offline labels that showOnline and showOffline
 * set from the API response, so whichever arrives last decides what is shown. The connection and
 * pending requests are released in onDestroyView.
 */
package id.midatia.zonaconvert.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.islamkhsh.CardSliderViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.Channel
import dagger.hilt.android.AndroidEntryPoint
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.adapter.HomeMenuAdapter
import id.midatia.zonaconvert.adapter.SliderHomeAdapter
import id.midatia.zonaconvert.callback.OnApprove
import id.midatia.zonaconvert.model.home_menu.HomeMenu
import id.midatia.zonaconvert.model.operator.Operator
import id.midatia.zonaconvert.model.slider.Slider
import id.midatia.zonaconvert.utils.SPUtil
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), HomeContract.View{

    @Inject
    lateinit var presenter: HomePresenter
    var is_show = true
    lateinit var pusher: Pusher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach must come before the loads, because they call back into the presenter's view, and
        // loadMenu does so synchronously.
        presenter.attach(this)
        presenter.loadOperator()
        presenter.loadMenu()

        // The labels start in the offline state until the API response or a Pusher event says
        // otherwise.
        requireView().findViewById<TextView>(R.id.tvOnline).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvOffline).visibility = View.VISIBLE
        val options: PusherOptions = PusherOptions()
        options.setCluster("ap1")
        // When a pusher.host system property is set, connects to that host over plain websocket on
        // pusher.port, which defaults to 80; otherwise the cluster decides the host.
        System.getProperty("pusher.host")?.let { options.setHost(it).setWsPort(System.getProperty("pusher.port", "80").toInt()).setUseTLS(false) }
        // onDestroyView closes this connection; a new view opens a new one.
        pusher = Pusher("YOUR_PUSHER_KEY", options)
        pusher.connect()
        val channel: Channel = pusher.subscribe("client-Status-Admin-ZC")
        // Admin status: "1" is online, "0" is offline
        channel.bind("online") { event ->
            Log.d("HomeFragment",event.data)
            // The listener may run off the main thread, so label changes are posted to the UI
            // thread. If the fragment has no activity, the event is dropped.
            activity?.runOnUiThread(Runnable {
                // Stuff that updates the UI
                if (event.data == "1"){
                    requireView().findViewById<TextView>(R.id.tvOnline).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvOffline).visibility = View.GONE
                }else if(event.data == "0"){
                    requireView().findViewById<TextView>(R.id.tvOnline).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvOffline).visibility = View.VISIBLE
                }
            })
        }

        // A TextView's marquee scrolls only while the view is selected.
        requireView().findViewById<TextView>(R.id.tvMarquee).setSelected(true)

    }

    override fun showMenu(list: List<HomeMenu>) {
        // Without an activity the adapter is null and the grid stays empty. The callback calls
        // showGotoMocipay only when the adapter reports true.
        requireView().findViewById<RecyclerView>(R.id.rvMenu).adapter =
                activity?.let { HomeMenuAdapter(it, list, object : OnApprove{
                    override fun choose(isTrue: Boolean) {
                        if (isTrue){
                            showGotoMocipay()
                        }
                    }
                }) }
        // Four columns, so the eight items from the presenter fill two rows.
        requireView().findViewById<RecyclerView>(R.id.rvMenu).layoutManager = GridLayoutManager(activity, 4)
    }

    override fun showRunningText(text: String) {
        requireView().findViewById<TextView>(R.id.tvMarquee).text = text
    }

    override fun showContact(contact: String) {
        // The contact is persisted through SPUtil, and the WhatsApp button is rebound on each load
        // to the latest contact.
        activity?.let { SPUtil.getInstance(it).saveContact(contact) }
        requireView().findViewById<FloatingActionButton>(R.id.btnWhatsapp).setOnClickListener {
            presenter.sendToWhatsapp(contact)
        }
    }

    override fun showOnline() {
        requireView().findViewById<TextView>(R.id.tvOnline).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvOffline).visibility = View.GONE
    }

    override fun showOffline() {
        requireView().findViewById<TextView>(R.id.tvOnline).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvOffline).visibility = View.VISIBLE
    }

    override fun showWarningMessage() {
        activity?.let {
            // The prompt appears only until the user agrees once. Agreeing stores the flag so
            // later loads skip the prompt; declining logs the user out.
            if (!SPUtil.getInstance(it).isAgree()) {
                this.showWarning(object : OnApprove {
                    override fun choose(isTrue: Boolean) {
                        if (!isTrue) {
                            onLogout()
                        } else {
                            activity?.let { SPUtil.getInstance(it).setAgree(true) }
                        }
                    }
                })
            }
        }
    }

    override fun showSlider(list: List<Slider>) {
        // Without an activity the slider receives a null adapter.
        val sliderHomeAdapter = activity?.let { SliderHomeAdapter(it, list) }
        requireView().findViewById<CardSliderViewPager>(R.id.vpSlider).adapter = sliderHomeAdapter
    }

    override fun showOperator(list: List<Operator>) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disconnecting stops status events that would call requireView after the view is gone,
        // which would throw.
        pusher.disconnect()
        presenter.unsubscribe()
    }
}
