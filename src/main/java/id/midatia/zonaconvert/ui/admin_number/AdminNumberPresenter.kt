package id.midatia.zonaconvert.ui.admin_number

import android.content.Context

import id.midatia.zonaconvert.callback.NetworkErrorListener
import id.midatia.zonaconvert.network.ApiInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Fetches the admin phone for a transaction and passes the result or error to the attached view.
 * The API client is built with this object as its NetworkErrorListener, so logout and network
 * errors also go to the view. Each request's subscription is held in one CompositeDisposable that
 * unsubscribe clears.
 */
class AdminNumberPresenter @Inject constructor(private val context: Context) : AdminNumberContract.Presenter, NetworkErrorListener{
    lateinit var view: AdminNumberContract.View
    /**
     * Created once per presenter, at construction, before any view is attached.
     */
    val api = ApiInterface.create(context, this)
    private val disposables = CompositeDisposable()
    /**
     * The request runs on the IO scheduler, and its result comes back on the main thread so the
     * view can update widgets.
     */
    override fun loadAdminPhone(trx_id: Int) {
        view.showLoading()
        disposables.add(api.requestPhone(trx_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ phone ->
                view.hideLoading()
                // A response can arrive successfully yet carry a non-200 code; its message then
                // goes to onError instead of showAdminPhone.
                if (phone.code == 200) {

                    view.showAdminPhone(phone.adminPhone)
                }else{
                    view.onError(phone.message)
                }
            },{ error ->
                view.hideLoading()
                // A throwable without a message becomes the text "null" here.
                view.onError(error.message.toString())
            }))
    }

    override fun subscribe() {
        TODO("Not yet implemented")
    }

    override fun unsubscribe() {
        // clear disposes pending requests but leaves the container usable, so later loads can
        // still be added.
        disposables.clear()
    }

    override fun attach(view: AdminNumberContract.View) {
        this.view = view
    }

    override fun onLogout() {
        view.onLogout()
    }

    override fun showError(err: String) {
        view.onError(err)
    }
}
