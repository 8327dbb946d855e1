/*
 * Lets the user pick a photo by camera or gallery and upload it. The choose button opens a dialog
 * offering both pickers. The picker's result arrives in onActivityResult, which previews it and
 * builds the multipart part stored in foto. Upload hands that part to the presenter, and
 * onUploadSuccess shows a toast and closes the screen.
 */
package id.midatia.zonaconvert.ui.verifikasi_sumber

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.github.dhaval2404.imagepicker.ImagePicker

import dagger.hilt.android.AndroidEntryPoint

import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.utils.RealPathUtil

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class VerifikasiSumberActivity : Hilt_VerifikasiSumberActivity(), VerifikasiSumberContract.View {

    @Inject
    lateinit var presenter: VerifikasiSumberPresenter
    /**
     * Stays null until a pick returns RESULT_OK; while it is null, the upload button does nothing.
     */
    var foto: MultipartBody.Part? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verifikasi_sumber)

        findViewById<TextView>(R.id.tvTitleToolbar).text = "Verifikasi Sumber Pulsa"
        // Attached before any button can trigger a request, so the presenter has a view before the
        // first upload.
        presenter.attach(this)

        findViewById<Button>(R.id.btnUpload).setOnClickListener {
            foto?.let { presenter.verifikasiSumber(it) }
        }

        findViewById<Button>(R.id.btnChoose).setOnClickListener {
            // A new dialog view and Dialog are built on every click, replacing the one held in
            // dialog.
            val view = layoutInflater.inflate(R.layout.dialog_source, null)

            view.findViewById<Button>(R.id.btnCamera).setOnClickListener {
                // The dialog is closed before the picker opens, so it is not left showing when the
                // result comes back.
                dialog?.dismiss()
                ImagePicker.with(this)
                        .cameraOnly()
                        .start()
            }

            view.findViewById<Button>(R.id.btnGallery).setOnClickListener {
                dialog?.dismiss()
                ImagePicker.with(this)
                        .galleryOnly()
                        .start()
            }

            // Assigned after the button listeners are set; this works because the listeners read
            // dialog only when clicked.
            dialog = Dialog(this, R.style.DialogCustomTheme)
            dialog?.setContentView(view)
            dialog?.show()
        }
    }

    override fun onUploadSuccess() {
        Toast.makeText(
                this,
                "Berhasil, bukti akan segera diverifikasi",
                Toast.LENGTH_LONG
        ).show()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            val fileUri: Uri = data?.data!!
            findViewById<ImageView>(R.id.ivUpload).setImageURI(fileUri)
            // Relabels the choose button once a photo is set.
            findViewById<Button>(R.id.btnChoose).text = "Ganti"

            val file = File(RealPathUtil.getPathFromURI(this, fileUri))
            val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            // Uploaded under the part name bukti; a later pick replaces it.
            foto = MultipartBody.Part.createFormData("bukti", file.name, requestBody)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unsubscribe()
    }
}
