/*
 * Runs the transaction screen's network requests and reports each outcome to the attached view.
 * Each request runs on the io scheduler, its result is handled on the main thread, and its
 * subscription is kept in one CompositeDisposable that unsubscribe() clears. The api client gets
 * this presenter as its NetworkErrorListener, so onLogout and showError forward network-layer
 * events to the same view.
 */
package id.midatia.zonaconvert.ui.transaksi

import android.content.Context

import id.midatia.zonaconvert.callback.NetworkErrorListener
import id.midatia.zonaconvert.model.autocomplete.ReqAutoComplete
import id.midatia.zonaconvert.model.transaksi.ReqDoConvert
import id.midatia.zonaconvert.network.ApiInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TransaksiPresenter @Inject constructor(private val context: Context) :
        TransaksiContract.Presenter, NetworkErrorListener {

    /**
     * Set by attach(); every request and callback reads it, so attach must come first.
     */
    lateinit var view: TransaksiContract.View
    val api = ApiInterface.Factory.create(context, this)
    private val disposables = CompositeDisposable()

    override fun autoComplete(param: ReqAutoComplete) {
        disposables.add(api.autoComplete(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any code other than 200 sends the response's message to onError; this request
                // shows no loading indicator.
                if (it.code == 200) {
                    view.autoCompleteSuccess(it.data)
                } else {
                    view.onError(it.message)
                }
            }, {
                view.onError(it.message.toString())
            }))
    }

    override fun doConvert(param: ReqDoConvert) {
        view.showLoading()
        disposables.add(api.doConvert(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideLoading()
                // A 200 with null data still counts as a failure; for example, code 200 with data
                // null goes to onError with the response message.
                if (it.code == 200 && it.data != null) {
                    view.onConvertSuccess(it.data)
                } else {
                    view.onError(it.message)
                }
            }, {
                view.hideLoading()
                // A throwable with no message reaches the view as the text "null".
                view.onError(it.message.toString())
            }))
    }

    override fun subscribe() {
        TODO("Not yet implemented")
    }

    override fun unsubscribe() {
        disposables.clear()
    }

    override fun attach(view: TransaksiContract.View) {
        this.view = view
    }

    override fun onLogout() {
        view.onLogout()
    }

    override fun showError(err: String) {
        view.onError(err)
    }
}
