package id.midatia.zonaconvert.ui.rate

import android.content.Context
import id.midatia.zonaconvert.callback.NetworkErrorListener
import id.midatia.zonaconvert.network.ApiInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RatePresenter @Inject constructor(private val context : Context) : RateContract.Presenter, NetworkErrorListener {
    lateinit var view : RateContract.View

    /**
     * The presenter passes itself as the NetworkErrorListener, so showError and onLogout calls
     * come back here.
     */
    val api = ApiInterface.create(context, this)

    override fun loadAllRate() {
        view.showLoading()
        api.getRate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rate ->
                view.hideLoading()
                // A response with any other code only hides the loading indicator. Nothing is
                // shown and onError is not called.
                if (rate.code == 200) {
                    view.showRate(rate.data)
                }
            }, { err ->
                view.hideLoading()
                // A throwable with no message is shown as the text "null".
                view.onError(err.message.toString())
            })
    }

    override fun subscribe() {
        TODO("Not yet implemented")
    }

    override fun unsubscribe() {
        TODO("Not yet implemented")
    }

    override fun attach(view: RateContract.View) {
        this.view = view
    }

    override fun showError(err: String) {

    }

    override fun onLogout() {
        // This reads the lateinit view, so attach must have run first.
        view.onLogout()
    }
}
