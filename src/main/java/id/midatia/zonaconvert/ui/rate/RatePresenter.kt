/*
 * Fetches operator rates on an IO thread and delivers the result to the attached view on the main
 * thread. The view is lateinit, so attach must run before loadAllRate. The presenter also acts as
 * the network error listener handed to the API client and forwards logout to the view. Every
 * request is held in one composite, so unsubscribe cancels any request still in flight.
 */
package id.midatia.zonaconvert.ui.rate

import android.content.Context
import id.midatia.zonaconvert.callback.NetworkErrorListener
import id.midatia.zonaconvert.network.ApiInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RatePresenter @Inject constructor(private val context : Context) : RateContract.Presenter, NetworkErrorListener {
    lateinit var view : RateContract.View

    val api = ApiInterface.create(context, this)
    private val disposables = CompositeDisposable()

    override fun loadAllRate() {
        // The loading indicator is shown before the request, and both the success and the error
        // branch hide it again.
        view.showLoading()
        disposables.add(api.getRate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rate ->
                view.hideLoading()
                // A response with any other code shows its message.
                if (rate.code == 200) {
                    view.showRate(rate.data)
                } else {
                    view.onError(rate.message)
                }
            }, { err ->
                view.hideLoading()
                // If the throwable has no message, toString on the null value passes the text
                // "null" to the view.
                view.onError(err.message.toString())
            }))
    }

    override fun subscribe() {
        TODO("Not yet implemented")
    }

    override fun unsubscribe() {
        // clear, unlike dispose, leaves the composite usable, so a later loadAllRate still works
        // after the view is recreated.
        disposables.clear()
    }

    override fun attach(view: RateContract.View) {
        this.view = view
    }

    override fun showError(err: String) {

    }

    override fun onLogout() {
        view.onLogout()
    }
}
