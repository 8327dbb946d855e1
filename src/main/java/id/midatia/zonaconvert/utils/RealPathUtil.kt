package id.midatia.zonaconvert.utils

import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Turns a picked image's uri into a file path that can be read as a File.
 */
object RealPathUtil {

    fun getPathFromURI(activity: Activity, uri: Uri): String {
        if (uri.scheme == "file") {
            return uri.path!!
        }
        // A media store entry still names its file in the DATA column.
        activity.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (index >= 0 && cursor.moveToFirst()) {
                cursor.getString(index)?.let { return it }
            }
        }
        // Otherwise the content is copied into the cache, so the caller gets a file it can read.
        val file = File.createTempFile("upload", ".jpg", activity.cacheDir)
        activity.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.absolutePath
    }
}
