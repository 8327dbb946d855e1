/*
 * Sends an image part and form fields to the api's uploadBukti call, showing a spinner for the
 * duration and telling the view of success or an error message. The request runs on the io
 * scheduler and answers on the main thread. attach must come before doUpload, since the view is
 * lateinit, and unsubscribe disposes any request still pending.
 */
package id.midatia.zonaconvert.ui.uploadbukti

import android.content.Context

import id.midatia.zonaconvert.callback.NetworkErrorListener
import id.midatia.zonaconvert.network.ApiInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadBuktiPresenter @Inject constructor(private val context: Context) :
        UploadBuktiContract.Presenter, NetworkErrorListener {

    lateinit var view: UploadBuktiContract.View
    val api = ApiInterface.Factory.create(context, this)
    private val disposables = CompositeDisposable()

    override fun subscribe() {
        TODO("Not yet implemented")
    }

    override fun unsubscribe() {
        disposables.clear()
    }

    override fun attach(view: UploadBuktiContract.View) {
        this.view = view
    }

    override fun onLogout() {
        view.onLogout()
    }

    override fun showError(err: String) {
        view.onError(err)
    }

    override fun doUpload(bukti: MultipartBody.Part, map: Map<String, RequestBody>) {
        view.showLoading()
        // The subscription is kept so unsubscribe can dispose it if the screen is destroyed first.
        disposables.add(api.uploadBukti(bukti, map.toMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideLoading()

                if (it?.code == 200) {
                    view.onUploadSuccess()
                } else {
                    // Any code other than 200 shows the reply's own message.
                    view.onError(it?.message.toString())
                }
            }, {
                view.hideLoading()
                // On a transport failure the spinner is cleared too, and a null message reaches
                // the view as "null".
                view.onError(it.message.toString())
            }))
    }
}
