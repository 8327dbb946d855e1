/*
 * Sends a registration request on an IO thread and reports the outcome on the main thread. Code
 * 200 calls onRegisterSuccess, while any other code or a failure shows an error. The view is
 * lateinit and must be attached first. unsubscribe clears requests in flight without blocking
 * later ones.
 */
package id.midatia.zonaconvert.ui.register

import android.content.Context
import id.midatia.zonaconvert.model.user.ReqRegister
import id.midatia.zonaconvert.network.ApiInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RegisterPresenter @Inject constructor(private val context: Context) :  RegisterContract.Presenter{
    lateinit var view : RegisterContract.View

    val api = ApiInterface.create()
    private val disposables = CompositeDisposable()

    override fun doRegister(param: ReqRegister) {
        view.showLoading()
        disposables.add(api.register(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ login ->
                view.hideLoading()
                if (login.code == 200) {
                    view.onRegisterSuccess()
                } else {
                    view.onError(login.message)
                }
            }, { err ->
                view.hideLoading()
                // A throwable without a message reaches the view as the text "null".
                view.onError(err.message.toString())
            }))
    }

    override fun subscribe() {
        TODO("Not yet implemented")
    }

    override fun unsubscribe() {
        disposables.clear()
    }

    override fun attach(view: RegisterContract.View) {
        this.view = view
    }
}
