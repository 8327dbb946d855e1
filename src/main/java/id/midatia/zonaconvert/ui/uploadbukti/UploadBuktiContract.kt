/*
 * Pairs the upload screen with its presenter: the presenter sends an image part with form fields,
 * and the view hears of success.
 */
package id.midatia.zonaconvert.ui.uploadbukti

import id.midatia.zonaconvert.ui.base.BaseContract

import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadBuktiContract {
    interface View : BaseContract.View {
        fun onUploadSuccess()
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun doUpload(bukti: MultipartBody.Part, map: Map<String, RequestBody>)
    }
}
