/*
 * Declares the one upload call the presenter offers and the view callback onUploadSuccess that
 * reports it succeeded.
 */
package id.midatia.zonaconvert.ui.verifikasi_sumber

import id.midatia.zonaconvert.ui.base.BaseContract

import okhttp3.MultipartBody

class VerifikasiSumberContract {
    interface View : BaseContract.View {
        fun onUploadSuccess()
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun verifikasiSumber(bukti: MultipartBody.Part)
    }
}
