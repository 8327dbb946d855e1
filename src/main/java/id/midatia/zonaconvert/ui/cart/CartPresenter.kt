/*
 * Serves the cart fragments. It stores the attached view, runs API calls on the IO scheduler, and
 * delivers results to that view on the main thread. Each load shows a loading indicator and hides
 * it on both success and failure. Data is passed on only when the response code is 200, and
 * failures go to onError with the throwable's message. Running subscriptions are kept in a
 * CompositeDisposable so unsubscribe can cancel them.
 */
package id.midatia.zonaconvert.ui.cart

import android.content.Context
import android.content.Intent
import android.net.Uri

import id.midatia.zonaconvert.callback.NetworkErrorListener
import id.midatia.zonaconvert.model.transaksi.ReqGetTransaksi
import id.midatia.zonaconvert.network.ApiInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.URLEncoder

import javax.inject.Inject

class CartPresenter @Inject constructor(private val context: Context) : CartContract.Presenter,
    NetworkErrorListener {

    /**
     * Set by attach; every load and callback reads it, so calling any of them before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: CartContract.View
    /**
     * Receives this presenter as its NetworkErrorListener, whose onLogout and showError forward to
     * the attached view.
     */
    val api = ApiInterface.create(context, this)
    private val disposables = CompositeDisposable()

    override fun subscribe() {
        TODO("Not yet implemented")
    }

    override fun unsubscribe() {
        // clear() disposes in-flight requests but keeps the container usable, so later loads can
        // still be added to it.
        disposables.clear()
    }

    override fun attach(view: CartContract.View) {
        this.view = view
    }

    override fun onLogout() {
        view.onLogout()
    }

    override fun showError(err: String) {
        view.onError(err)
    }

    override fun loadStatus() {
        view.showLoading()
        disposables.add(api.getStatusTransaksi()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view.hideLoading()
                    // Any other code only hides the loader; for example, a reply with code 500
                    // leaves the view unchanged.
                    if (it.code == 200){
                        view.showStatus(it.data)
                    }
                },
                {
                    view.hideLoading()
                    // A throwable with no message reaches the view as the text "null", because
                    // toString is called on a nullable String.
                    view.onError(it.message.toString())
                }
            ))
    }

    override fun sendToWhatsapp(numberPhone: String) {
        // Only numbers starting with "0" or "+62" are rewritten: 0812... and +62812... both become
        // 62812.... Numbers in other formats, such as 62812..., are kept as they are.
        var corNumber: String? = numberPhone
        if (numberPhone.startsWith("0")) {
            val newNumber = numberPhone.substring(1)
            corNumber = "62$newNumber"
        } else if (numberPhone.startsWith("+62")) {
            val newNumber = numberPhone.substring(3)
            corNumber = "62$newNumber"
        }
        try {
            val sendIntent = Intent("android.intent.action.VIEW")
            val url =
                "https://api.whatsapp.com/send?phone=$corNumber&text=" +
                        URLEncoder.encode("Hi ka..", "UTF-8")
            // Restricting the intent to the WhatsApp package makes startActivity throw when that
            // app is missing; the catch below only logs it.
            sendIntent.setPackage("com.whatsapp")
            sendIntent.data = Uri.parse(url)
            context.startActivity(sendIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun loadTransaksi(status: Int) {
        view.showLoading()
        disposables.add(api.getTransaksi(ReqGetTransaksi(status))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view.hideLoading()
                    if (it.code == 200){
                        view.showTransaksi(it.data)
                    }
                },
                {
                    view.hideLoading()
                    view.onError(it.message.toString())
                }
            ))
    }

}
