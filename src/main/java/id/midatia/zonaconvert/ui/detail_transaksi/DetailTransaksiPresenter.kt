/*
 * Runs the transaction detail and edit requests and reports their results to an attached view.
 * Each Rx request sends an ApiInterface call on the io scheduler and handles the reply on the main
 * thread. A reply with code 200 maps to a success callback, and any other code or a thrown error
 * maps to view.onError. These subscriptions sit in one CompositeDisposable that unsubscribe
 * clears, while download uses a Retrofit Call outside it. attach has to run before any request,
 * and the presenter also acts as the NetworkErrorListener it passes to ApiInterface.create, so
 * logout and error signals from the network layer reach the view.
 */
package id.midatia.zonaconvert.ui.detail_transaksi

import android.content.Context
import android.os.Environment
import android.util.Log

import dagger.hilt.android.qualifiers.ApplicationContext

import id.midatia.zonaconvert.callback.NetworkErrorListener
import id.midatia.zonaconvert.model.autocomplete.ReqAutoComplete
import id.midatia.zonaconvert.model.transaksi.ReqCancelTrx
import id.midatia.zonaconvert.model.transaksi.ReqEditTrx
import id.midatia.zonaconvert.network.ApiInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DetailTransaksiPresenter @Inject constructor(
    @ApplicationContext private val context: Context
) : DetailTransaksiContract.Presenter, NetworkErrorListener{

    /**
     * Built once per presenter with this as listener, so ApiInterface reports back through
     * onLogout and showError below.
     */
    val api: ApiInterface = ApiInterface.create(context, this)
    /**
     * Holds the subscriptions from the four Rx request methods, so unsubscribe can drop replies
     * that arrive after the screen is gone.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set only by attach; a request or callback that reaches view before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: DetailTransaksiContract.View


    override fun subscribe() {
        TODO("Not yet implemented")
    }

    override fun unsubscribe() {
        // clear disposes every held subscription but leaves the container usable, so the same
        // presenter can start new requests afterwards.
        disposables.clear()
    }

    override fun attach(view: DetailTransaksiContract.View) {
        this.view = view
    }

    override fun loadDetailTransaksi(id: Int) {
        view.showLoading()
        // hideLoading runs in both the reply and the error branch, so the spinner shown above is
        // removed either way.
        disposables.add(api.detailTransaksi(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                view.hideLoading()
                if (t.code == 200) {
                    // A 200 reply with null data changes nothing on screen and shows no error.
                    t.data?.let { view.showTransaksi(it) }
                } else {
                    view.onError(t.message)
                }
            }, { e ->
                view.hideLoading()
                // When the throwable has no message, toString on null gives the text "null", which
                // is what the view shows.
                view.onError(e.message.toString())
            }))
    }

    override fun cancelTransaction(id: Int) {
        view.showLoading()
        disposables.add(api.cancelTrx(ReqCancelTrx(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                view.hideLoading()
                if (t.code == 200) {
                    view.cancelTrxSuccess()
                } else {
                    view.onError(t.message)
                }
            }, { e ->
                view.hideLoading()
                view.onError(e.message.toString())
            }))
    }

    override fun autoComplete(param: ReqAutoComplete) {
        // No loading indicator here or in doUpdate, so these calls run without blocking the form.
        disposables.add(api.autoComplete(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                if (t.code == 200) {
                    // The view keeps this operator and uses it to price each nominal as it is
                    // typed.
                    view.autoCompleteSuccess(t.data)
                } else {
                    view.onError(t.message)
                }
            }, { e ->
                view.onError(e.message.toString())
            }))
    }

    override fun doUpdate(param: ReqEditTrx) {
        disposables.add(api.updateTrx(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                if (t.code == 200) {
                    view.updateSuccess()
                }else {
                    view.onError(t.message)
                }
            }, { e ->
                view.onError(e.message.toString())
            }))
    }

    override fun download(url: String) {
        // enqueue runs the request asynchronously; on Android, Retrofit delivers these callbacks
        // on the main thread, where the file is then written.
        api.download(url)
            ?.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    // Only a successful response is written to disk and ends the loading state.
                    if (response.isSuccessful) {
                        val contentType = response.headers()["Content-Type"]!!
                        var filename = ""
                        if (contentType.startsWith("image/")){
                            // For a Content-Type of "image/png", substring(6) gives "png", so the
                            // name becomes the current millisecond count followed by ".png".
                            filename = System.currentTimeMillis().toString() + "." + contentType.substring(6)

                        }
                        Log.d("TAG", "server contacted and has file")

                        writeResponseBodyToDisk(response.body()!!, filename)

                        view.hideLoading()
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    view.onError(t.message.toString())
                }

                // Saves the response body into the public Downloads folder
                private fun writeResponseBodyToDisk(
                    body: ResponseBody,
                    filename: String
                ) {
                    try {
                        val mediastorage =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

                        // Removes any double quotes from the name before building the path under
                        // the Downloads folder.
                        val file = File(mediastorage, filename.replace("\"", ""))

                        var inputStream: InputStream? = null
                        var outputStream: OutputStream? = null

                        try {
                            // The body is copied in 4096-byte chunks instead of being read into
                            // memory at once.
                            val fileReader = ByteArray(4096)

                            // OkHttp returns -1 when the length is unknown; the value only feeds
                            // the progress log.
                            val fileSize = body.contentLength()
                            var fileSizeDownloaded: Long = 0

                            inputStream = body.byteStream()
                            outputStream = FileOutputStream(file)

                            while (true) {
                                val read: Int = inputStream.read(fileReader)
                                // read returns -1 at the end of the stream, which ends the copy.
                                if (read == -1) {
                                    break
                                }
                                outputStream.write(fileReader, 0, read)
                                fileSizeDownloaded += read.toLong()
                                Log.d("TAG", "file download: $fileSizeDownloaded of $fileSize")
                            }
                            outputStream.flush()
                            Log.d("tess", file.path)
                            // Reported only after every chunk has been written and flushed.
                            view.downloadSuccess()
                        } catch (e: IOException) {
                            e.message?.let { view.onError(it) }
                        } finally {
                            // Runs even when the copy fails; a stream that never opened is still
                            // null and is skipped.
                            inputStream?.close()
                            outputStream?.close()
                        }
                    } catch (e: IOException) {
                        // Catches IOExceptions raised outside the inner try, such as one thrown by
                        // close in the finally block.
                        e.message?.let { view.onError(it) }
                    }

                }
            })
    }

    /**
     * Called by ApiInterface through NetworkErrorListener and passed straight to the view.
     */
    override fun onLogout() {
        view.onLogout()
    }

    override fun showError(err: String) {
        view.onError(err)
    }
}
