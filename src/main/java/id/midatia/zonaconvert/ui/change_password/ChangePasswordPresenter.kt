/*
 * Sends password change requests on the IO scheduler and delivers the results to the attached view
 * on the main thread. It also acts as the NetworkErrorListener given to the API factory, so logout
 * and error signals from the network layer are passed on to the same view. attach must come before
 * any request or callback. unsubscribe cancels the requests still running.
 */
package id.midatia.zonaconvert.ui.change_password

import android.content.Context

import id.midatia.zonaconvert.callback.NetworkErrorListener
import id.midatia.zonaconvert.model.change_password.ReqChangePassword
import id.midatia.zonaconvert.network.ApiInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ChangePasswordPresenter @Inject constructor(private val context: Context): ChangePasswordContract.Presenter, NetworkErrorListener {

    lateinit var view: ChangePasswordContract.View
    /**
     * The client is built when the presenter is constructed, with this presenter as its error
     * listener.
     */
    val api: ApiInterface = ApiInterface.Factory.create(context, this)
    private val disposables = CompositeDisposable()

    override fun attach(view: ChangePasswordContract.View) {
        this.view = view
    }

    override fun onLogout() {
        view.onLogout()
    }

    override fun showError(err: String) {
        view.onError(err)
    }

    override fun doChangePassword(param: ReqChangePassword) {
        view.showLoading()
        // Adding the subscription lets unsubscribe cancel it if the screen goes away first.
        disposables.add(api.changePassword(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                view.hideLoading()
                // The code field in the response body decides the outcome. For example, a response
                // carrying code 400 shows its message instead of the success callback.
                if (resp.code == 200)
                    view.onChangePasswordSuccess()
                else view.onError(resp.message)
            }, { err ->
                view.hideLoading()
                // A throwable with no message shows the text "null", because toString on a null
                // String? gives that.
                view.onError(err.message.toString())
            }))
    }

    override fun subscribe() {
        TODO("Not yet implemented")
    }

    /**
     * clear disposes each subscription but keeps the container usable, so a later doChangePassword
     * still works.
     */
    override fun unsubscribe() {
        disposables.clear()
    }

}
