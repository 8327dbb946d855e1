// Stands in for dhaval2404's ImagePickerActivity (com.github.dhaval2404.imagepicker): opens the
// camera (writing to a file in the app's external files dir) or the gallery, and answers
// RESULT_OK with the picked image's uri as data, RESULT_CANCELED, or ImagePicker.RESULT_ERROR.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import java.io.File

class ImagePickerActivity : Activity() {

    private var cameraFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            cameraFile = savedInstanceState.getString(STATE_CAMERA_FILE)?.let(::File)
            return
        }
        val pick = if (intent.getBooleanExtra(EXTRA_CAMERA, false)) {
            val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: cacheDir
            val file = File(dir, "IMG_" + System.currentTimeMillis() + ".jpg")
            cameraFile = file
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
        } else {
            Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }
        try {
            startActivityForResult(pick, REQUEST_PICK)
        } catch (e: ActivityNotFoundException) {
            finishWithError("No app found to pick the image")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_CAMERA_FILE, cameraFile?.path)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val uri = cameraFile?.let { Uri.fromFile(it) } ?: data?.data
        if (uri == null) {
            finishWithError("No image was picked")
            return
        }
        setResult(RESULT_OK, Intent().setData(uri))
        finish()
    }

    private fun finishWithError(message: String) {
        setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, message))
        finish()
    }

    companion object {
        const val EXTRA_CAMERA = "extra.camera"
        private const val STATE_CAMERA_FILE = "state.camera_file"
        private const val REQUEST_PICK = 1
    }
}
