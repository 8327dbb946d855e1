/*
 * Fetches the current user for the account screen and hands the result or error to the attached
 * view. It also acts as the API's error listener, forwarding logouts and error messages to that
 * view.
 */
package id.midatia.zonaconvert.ui.account

import android.content.Context

import id.midatia.zonaconvert.callback.NetworkErrorListener
import id.midatia.zonaconvert.network.ApiInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AccountPresenter @Inject constructor(private val context: Context) :
        AccountContract.Presenter, NetworkErrorListener {

    lateinit var view: AccountContract.View
    /**
     * Created with this presenter as listener before attach runs; a callback arriving before
     * attach would reach an unset view.
     */
    val api = ApiInterface.Factory.create(context, this)
    private val disposables = CompositeDisposable()

    override fun loadMe() {
        view.showLoading()
        disposables.add(api.getMe()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideLoading()
                // Only code 200 counts as success; any other code shows the server's message.
                if (it.code == 200) {
                    view.showMe(it.data)
                } else {
                    view.onError(it.message)
                }
            }, {
                view.hideLoading()
                view.onError(it.message.toString())
            }))
    }

    override fun subscribe() {
        TODO("Not yet implemented")
    }

    override fun unsubscribe() {
        // clear, unlike dispose, leaves the container usable, so loadMe still works after the view
        // is recreated.
        disposables.clear()
    }

    override fun attach(view: AccountContract.View) {
        this.view = view
    }

    override fun onLogout() {
        view.onLogout()
    }

    override fun showError(err: String) {
        view.onError(err)
    }
}
