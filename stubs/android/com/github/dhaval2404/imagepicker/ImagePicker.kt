// Stands in for dhaval2404's ImagePicker (com.github.dhaval2404.imagepicker): starts
// ImagePickerActivity for the camera or the gallery and reads the error of a failed pick.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent

class ImagePicker {

    class Builder(private val activity: Activity) {
        private var camera = false

        fun cameraOnly() = apply { camera = true }

        fun galleryOnly() = apply { camera = false }

        fun start() {
            val intent = Intent(activity, ImagePickerActivity::class.java)
                .putExtra(ImagePickerActivity.EXTRA_CAMERA, camera)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    companion object {
        const val REQUEST_CODE = 2404
        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "extra.error"

        @JvmStatic
        fun with(activity: Activity) = Builder(activity)

        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }
}
