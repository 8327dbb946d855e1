/*
 * Fetches a profile record for display and sends profile edits as a multipart request with an
 * optional avatar part, storing the returned name through SPUtil once an edit succeeds. Each
 * request runs on the io scheduler, delivers its reply on the main thread, and is kept in a
 * CompositeDisposable that unsubscribe clears. attach must be called before any request or
 * listener callback, since the view is lateinit. Errors the api reports through the
 * NetworkErrorListener arrive at onLogout and showError, which pass them to the view.
 */
package id.midatia.zonaconvert.ui.update_profile

import android.content.Context

import id.midatia.zonaconvert.callback.NetworkErrorListener
import id.midatia.zonaconvert.network.ApiInterface
import id.midatia.zonaconvert.utils.SPUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

class UpdateProfilePresenter @Inject constructor(private val context: Context) :
        UpdateProfileContract.Presenter, NetworkErrorListener {

    /**
     * Set only by attach; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var view: UpdateProfileContract.View
    /**
     * This presenter is passed in as the api's NetworkErrorListener, so onLogout and showError
     * below are its targets.
     */
    val api = ApiInterface.Factory.create(context, this)
    /**
     * Holds every request subscription so unsubscribe can cancel all in-flight calls at once.
     */
    private val disposables = CompositeDisposable()

    override fun loadMe() {
        view.showLoading()
        disposables.add(api.getMe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The spinner is cleared before the code check, so it also goes away on a
                    // non-200 reply, which shows its message.
                    view.hideLoading()

                    if (it.code == 200) {
                        view.showMe(it.data)
                    } else {
                        view.onError(it.message)
                    }
                }, {
                    view.hideLoading()
                    // A Throwable's message may be null, and toString then hands the view the text
                    // "null".
                    view.onError(it.message.toString())
                }))
    }

    override fun doUpdateProfile(avatar: MultipartBody.Part?, map: Map<String, RequestBody>) {
        // toMap gives the api its own copy of the parts map, so later edits by the caller don't
        // reach this request; unlike loadMe, no spinner is shown.
        disposables.add(api.updateProfile(avatar, map.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200) {
                        view.onUpdateSuccess()
                        // The name is saved after the view hears of success, and only for a 200
                        // reply.
                        SPUtil.getInstance(context).saveName(it.data.name)
                    } else {
                        view.onError(it.message)
                    }
                }, {
                    view.onError(it.message.toString())
                }))
    }

    override fun subscribe() {
        TODO("Not yet implemented")
    }

    override fun unsubscribe() {
        // clear disposes current subscriptions but leaves the container open, so later requests
        // can still be added, which dispose would refuse.
        disposables.clear()
    }

    override fun attach(view: UpdateProfileContract.View) {
        this.view = view
    }

    override fun onLogout() {
        view.onLogout()
    }

    override fun showError(err: String) {
        view.onError(err)
    }
}
