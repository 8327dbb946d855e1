// Stands in for Croperino's CroperinoFileUtil (com.mikelau.croperino): creates the configured
// directories and asks for the storage permissions.
package com.mikelau.croperino

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.io.File

object CroperinoFileUtil {

    private const val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * The directory is taken under external storage; a raw directory written as "/sdcard/..."
     * names the same storage, so it is resolved there too.
     */
    @Suppress("DEPRECATION", "UNUSED_PARAMETER")
    fun setupDirectory(activity: Activity) {
        val storage = Environment.getExternalStorageDirectory()
        File(storage, CroperinoConfig.directory).mkdirs()
        File(storage, CroperinoConfig.rawDirectory.removePrefix("/sdcard")).mkdirs()
    }

    fun verifyStoragePermissions(activity: Activity) {
        if (PERMISSIONS_STORAGE.any { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE)
        }
    }
}
