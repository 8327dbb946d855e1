/*
 * Sends login requests on an IO thread with RxJava and handles each result on the main thread. A
 * response with code 200 stores the token and the user's name through SPUtil and then calls
 * onLoginSuccess; any other code passes the server's message to onError. attach must be called
 * before either login call, because view is lateinit.
 */
package id.midatia.zonaconvert.ui.login

import android.content.Context
import id.midatia.zonaconvert.model.user.ReqLogin
import id.midatia.zonaconvert.model.user.ReqLoginWithGoogle
import id.midatia.zonaconvert.network.ApiInterface
import id.midatia.zonaconvert.utils.SPUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoginPresenter @Inject constructor(private val context: Context) :
    LoginContract.Presenter {

    /**
     * Each presenter instance creates its own API client rather than having one injected.
     */
    val api = ApiInterface.create()
    /**
     * Holds the subscription of every request so that unsubscribe can drop them all at once.
     * Because clear, not dispose, is used, the container stays usable for later adds.
     */
    private val disposables = CompositeDisposable()
    lateinit var view: LoginContract.View

    override fun doLogin(param: ReqLogin) {
        view.showLoading()
        disposables.add(api.login(param).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view.hideLoading()
                    // A response that parses but has a code other than 200 is still a failure.
                    // Network and parse errors go to the second lambda instead.
                    if (it.code == 200) {
                        SPUtil.getInstance(context).saveToken(it.token)
                        SPUtil.getInstance(context).saveName(it.data.name)
                        view.onLoginSuccess()
                    } else {
                        view.onError(it.message)
                    }
                },
                {
                    view.hideLoading()
                    // A Throwable's message can be null, and toString then gives the text "null".
                    view.onError(it.message.toString())
                }
            ))
    }

    /**
     * This is handled the same way as doLogin; only the endpoint and the request type differ.
     */
    override fun doLoginWithGoogle(param: ReqLoginWithGoogle) {
        view.showLoading()
        disposables.add(api.loginWithGoogle(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view.hideLoading()
                    if (it.code == 200) {
                        SPUtil.getInstance(context).saveToken(it.token)
                        SPUtil.getInstance(context).saveName(it.data.name)
                        view.onLoginSuccess()
                    } else {
                        view.onError(it.message)
                    }
                },
                {
                    view.hideLoading()
                    view.onError(it.message.toString())
                }
            ))
    }

    override fun subscribe() {
        TODO("Not yet implemented")
    }

    override fun unsubscribe() {
        // Cancels every pending request, so no callback can reach the view after the activity is
        // destroyed.
        disposables.clear()
    }

    override fun attach(view: LoginContract.View) {
        this.view = view
    }
}
