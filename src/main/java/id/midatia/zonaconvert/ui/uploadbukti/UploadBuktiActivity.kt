/*
 * Lets the user pick an image by camera or gallery and upload it together with the transaction id
 * from the launching intent. onCreate builds the form-field map once, a chooser dialog starts
 * ImagePicker, onActivityResult turns the returned uri into a file and a multipart part held in
 * foto, and the upload button hands foto and the map to the presenter. A successful upload opens
 * DashboardActivity and finishes this screen, while onDestroy clears any pending request.
 * checkPermission is called with storage and camera permissions on every onStart.
 */
package id.midatia.zonaconvert.ui.uploadbukti

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.github.dhaval2404.imagepicker.ImagePicker
import com.mikelau.croperino.CroperinoConfig
import com.mikelau.croperino.CroperinoFileUtil

import dagger.hilt.android.AndroidEntryPoint

import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.ui.base.BaseActivity
import id.midatia.zonaconvert.ui.dashboard.DashboardActivity
import id.midatia.zonaconvert.utils.RealPathUtil

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Hilt fills presenter during super.onCreate, so it can't be used before that call.
 */
@AndroidEntryPoint
class UploadBuktiActivity : Hilt_UploadBuktiActivity(), UploadBuktiContract.View {

    @Inject
    lateinit var presenter: UploadBuktiPresenter
    /**
     * Null until a pick succeeds, and replaced by each new pick; upload taps do nothing while it
     * is null.
     */
    var foto: MultipartBody.Part? = null
    /**
     * These getters run findViewById on every access instead of caching the view.
     */
    private val ivUpload: ImageView get() = findViewById(R.id.ivUpload)
    private val btnChoose: Button get() = findViewById(R.id.btnChoose)
    private val btnUpload: Button get() = findViewById(R.id.btnUpload)

    override fun onStart() {
        super.onStart()
        checkPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_bukti)

        findViewById<TextView>(R.id.tvTitleToolbar).text = "Upload Bukti Transfer"
        presenter.attach(this)

        setupCroperino()

        // Built once and captured by the upload listener, so every upload from this screen sends
        // the same trx_id.
        val map = HashMap<String, RequestBody>()
        // With no extra the id defaults to 0; an id of 42 is sent as the text "42".
        val idTrx = intent.getIntExtra("id_transaction", 0)
        map["trx_id"] = createPartFromString(idTrx.toString())

        btnUpload.setOnClickListener {
            foto?.let { presenter.doUpload(it, map) }
        }

        btnChoose.setOnClickListener {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.dialog_source, null)

            val btnCamera = view.findViewById<Button>(R.id.btnCamera)
            val btnGallery = view.findViewById<Button>(R.id.btnGallery)

            btnCamera.setOnClickListener {
                // The chooser closes first, and the picker's result comes back through
                // onActivityResult.
                dialog?.dismiss()
                ImagePicker.with(this)
                        .cameraOnly()
                        .start()
            }

            btnGallery.setOnClickListener {
                dialog?.dismiss()
                ImagePicker.with(this)
                        .galleryOnly()
                        .start()
            }

            // A fresh Dialog is made on each tap of btnChoose and stored in dialog, which both
            // source buttons dismiss.
            dialog = Dialog(this, R.style.DialogCustomTheme)
            dialog?.setContentView(view)
            dialog?.show()
        }
    }

    override fun onUploadSuccess() {
        Toast.makeText(
                this,
                "Berhasil, Terima kasih transaksi akan segera diproses...",
                Toast.LENGTH_LONG
        ).show()

        // The dashboard is started, then finish drops this screen from the back stack.
        startActivity(Intent(this, DashboardActivity::class.java))
        finish()
    }

    private fun createPartFromString(descriptionString: String): RequestBody {
        // MultipartBody.FORM gives the plain-text part the multipart/form-data media type.
        return descriptionString.toRequestBody(MultipartBody.FORM)
    }

    private fun setupCroperino() {
        val outputFileName: String = "IMG_" + System.currentTimeMillis() + ".jpg"
        val folderPath: String =
                "/" + getString(R.string.app_name) + "/" + "Pictures"
        val externalPath: String =
                "/sdcard" + "/" + getString(R.string.app_name) + "/" + "Pictures"

        val config = CroperinoConfig(
                outputFileName,
                folderPath,
                externalPath
        )

        CroperinoFileUtil.setupDirectory(this)
        CroperinoFileUtil.verifyStoragePermissions(this)
    }

    /**
     * RealPathUtil turns the content uri into a filesystem path.
     */
    private fun getRealPathFromURIPath(contentURI: Uri, activity: Activity): String {
        return RealPathUtil.getPathFromURI(activity, contentURI)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only resultCode is checked, not requestCode, so any RESULT_OK reaching here is handled
        // as a picked image.
        when (resultCode) {
            RESULT_OK -> {
                val fileUri: Uri = data?.data!!
                ivUpload.setImageURI(fileUri)
                // Once an image is shown, the choose button is relabelled for swapping it.
                btnChoose.text = "Ganti"

                val path = getRealPathFromURIPath(fileUri, this)

                val file = File(path)
                // toMediaTypeOrNull returns null if the type text doesn't parse.
                val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                // The part is named "bukti" and carries the file's own name, replacing any earlier
                // pick.
                foto = MultipartBody.Part.createFormData("bukti", file.name, requestBody)
            }
            // ImagePicker.getError reads the error text out of the result intent.
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(
                        this,
                        ImagePicker.getError(data),
                        Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                // Any other code, such as RESULT_CANCELED when the user backs out, ends here.
                Toast.makeText(
                        this,
                        "Task Cancelled",
                        Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the pending upload stops its callbacks from reaching a destroyed activity.
        presenter.unsubscribe()
    }
}
