/*
 * Uploads a picked image part and reports the result to the attached view, with a loading
 * indicator around the request. The call runs on the io scheduler, is observed on the main thread,
 * and is kept in a CompositeDisposable that unsubscribe() clears. Network-layer logout and error
 * events come back through NetworkErrorListener and are forwarded to the same view.
 */
package id.midatia.zonaconvert.ui.verifikasi_sumber

import android.content.Context

import id.midatia.zonaconvert.callback.NetworkErrorListener
import id.midatia.zonaconvert.network.ApiInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.MultipartBody

class VerifikasiSumberPresenter @Inject constructor(private val context: Context) :
        VerifikasiSumberContract.Presenter, NetworkErrorListener {

    lateinit var view: VerifikasiSumberContract.View
    val api = ApiInterface.Factory.create(context, this)
    private val disposables = CompositeDisposable()

    override fun verifikasiSumber(bukti: MultipartBody.Part) {
        view.showLoading()
        disposables.add(api.verifikasiSumber(bukti)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideLoading()
                // The safe calls allow a null response: it then fails the 200 check, and onError
                // receives the text "null".
                if (it?.code == 200) {
                    view.onUploadSuccess()
                } else {
                    view.onError(it?.message.toString())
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
        disposables.clear()
    }

    override fun attach(view: VerifikasiSumberContract.View) {
        this.view = view
    }

    override fun onLogout() {
        view.onLogout()
    }

    override fun showError(err: String) {
        view.onError(err)
    }
}
