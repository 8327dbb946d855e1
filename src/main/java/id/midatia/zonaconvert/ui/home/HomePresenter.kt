/*
 * Drives the home screen. loadOperator fetches operator data on the IO scheduler. On a 200 code,
 * it hands the view the operator list, contact, slider, warning prompt, running text and status,
 * in that order. loadMenu builds a fixed local menu and passes it straight to the view. The API is
 * created with this presenter as its NetworkErrorListener, so network-layer logouts and errors
 * reach the same attached view. attach must run before any load, and unsubscribe clears pending
 * requests.
 */
package id.midatia.zonaconvert.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.callback.NetworkErrorListener
import id.midatia.zonaconvert.model.home_menu.HomeMenu
import id.midatia.zonaconvert.model.operator.Operator
import id.midatia.zonaconvert.network.ApiInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import javax.inject.Inject

class HomePresenter @Inject constructor(private val context: Context): HomeContract.Presenter, NetworkErrorListener {
    lateinit var view: HomeContract.View
    val api = ApiInterface.create(context, this)
    private val disposables = CompositeDisposable()
    /**
     * Filled by createDummy, which loadMenu calls before reading it.
     */
    lateinit var menus: List<HomeMenu>
    lateinit var list: List<Operator>

    override fun loadOperator() {
        view.showLoading()
        disposables.add(api.getOperator()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { operator ->
                    view.hideLoading()
                    // A non-200 response only hides the loader; nothing else is shown.
                    if (operator.code == 200){
                        view.showOperator(operator.data)
                        view.showContact(operator.contact)
                        view.showSlider(operator.slider)
                        view.showWarningMessage()
                        view.showRunningText(operator.running_text)
                        // Status 0 means offline and any other value means online; for example, 2
                        // shows online.
                        if (operator.status == 0){
                            view.showOffline()
                        }else{
                            view.showOnline()
                        }
                    }
                },
                { error ->
                    view.hideLoading()
                    // A null message is shown as the text "null".
                    view.onError(error.message.toString())
                }
            ))
    }

    override fun sendToWhatsapp(numberPhone: String) {
        // Normalize local "0" and "+62" prefixes to the "62" country code
        var res = numberPhone
        // For example, "08123" and "+628123" both become "628123". A number already starting with
        // "62", or any other prefix, passes through unchanged.
        if(numberPhone.startsWith("0")){
            val value = numberPhone.substring(1)
            res = "62${value}"
        }else if(numberPhone.startsWith("+62")){
            val value = numberPhone.substring(3)
            res = "62${value}"
        }

        try {
            val message = "Hi Ka.."
            val sendIntent = Intent(Intent.ACTION_VIEW)
            // URLEncoder turns the space into a plus, so the text parameter becomes "Hi+Ka..".
            val data = "https://api.whatsapp.com/send?phone=${res}&text=${URLEncoder.encode(message, "UTF-8")}"
            // Restricting the intent to the WhatsApp package makes startActivity throw when no app
            // can handle it. The catch only prints the trace, so the tap does nothing.
            sendIntent.setPackage("com.whatsapp")
            sendIntent.data = Uri.parse(data)
            context.startActivity(sendIntent)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun loadMenu() {
        // The list is rebuilt on every call, so the view always gets a fresh list of the same
        // eight items.
        createDummy()
        view.showMenu(menus)
    }

    override fun subscribe() {
        TODO("Not yet implemented")
    }

    override fun unsubscribe() {
        disposables.clear()
    }

    override fun attach(view: HomeContract.View) {
        this.view = view
    }

    /**
     * Both NetworkErrorListener callbacks only forward to the attached view, so they need attach
     * to have run.
     */
    override fun onLogout() {
        view.onLogout()
    }

    override fun showError(err: String) {
        view.onError(err)
    }

    fun createDummy() {
        // The menu entries are fixed locally rather than fetched, and their order here is the
        // order they are handed to the grid's adapter.
        val listMenu = ArrayList<HomeMenu>()
        listMenu.add(HomeMenu("Data", R.drawable.new_paket_data))
        listMenu.add(HomeMenu("Pulsa", R.drawable.new_infopulsa))
        listMenu.add(HomeMenu("Listrik", R.drawable.new_token_pln))
        listMenu.add(HomeMenu("PDAM", R.drawable.new_pdam))
        listMenu.add(HomeMenu("BPJS", R.drawable.new_multi_finance))
        listMenu.add(HomeMenu("Voucher\nGame", R.drawable.ic_game_controller))
        listMenu.add(HomeMenu("E-Wallet", R.drawable.new_ewallet))
        listMenu.add(HomeMenu("Convert", R.drawable.new_convertpulsa))
        menus = listMenu
    }
}
