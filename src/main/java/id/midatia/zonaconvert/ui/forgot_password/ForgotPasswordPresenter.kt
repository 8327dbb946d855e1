/*
 * Sends the forgot-password request through the API on the IO scheduler and handles the reply on
 * the main thread. The view set by attach gets showLoading before the call and hideLoading in both
 * outcomes. It then gets onForgotPasswordSuccess for a response code of 200, or onError with the
 * server message otherwise. A transport failure also goes to onError. Each request is held in a
 * CompositeDisposable so that unsubscribe can cancel it.
 */
package id.midatia.zonaconvert.ui.forgot_password

import android.content.Context
import id.midatia.zonaconvert.model.user.ReqForgotPassword
import id.midatia.zonaconvert.network.ApiInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ForgotPasswordPresenter @Inject constructor(private val context: Context): ForgotPasswordContract.Presenter {

    lateinit var view: ForgotPasswordContract.View
    val api = ApiInterface.create()
    private val disposables = CompositeDisposable()

    override fun doOnForgotPassword(param: ReqForgotPassword) {
        view.showLoading()
        disposables.add(api.forgotPassword(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { resp ->
                            view.hideLoading()
                            if (resp.code == 200){
                                view.onForgotPasswordSuccess()
                            }else{
                                view.onError(resp.message)
                            }
                        },
                        { error ->
                            view.hideLoading()
                            // A null message becomes the text "null" through toString.
                            view.onError(error.message.toString())
                        }
                ))
    }

    override fun subscribe() {
        TODO("Not yet implemented")
    }

    override fun unsubscribe() {
        // clear, unlike dispose, leaves the container usable, so requests added later still run.
        disposables.clear()
    }

    override fun attach(view: ForgotPasswordContract.View) {
        this.view = view
    }
}
