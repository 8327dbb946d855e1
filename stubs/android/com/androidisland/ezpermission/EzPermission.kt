// Stands in for EzPermission (com.androidisland.ezpermission): asks Android for permissions and
// reports which were granted, denied, and denied for good.
package com.androidisland.ezpermission

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

typealias PermissionListener = (granted: Set<String>, denied: Set<String>, permanentlyDenied: Set<String>) -> Unit

class EzPermission private constructor(private val context: Context) {

    private var permissions: List<String> = emptyList()

    fun permissions(permissions: List<String>) = apply { this.permissions = permissions }

    /**
     * Permissions already held are reported at once; otherwise a headless fragment asks Android
     * and reports the answer.
     */
    fun request(listener: PermissionListener) {
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            listener(permissions.toSet(), emptySet(), emptySet())
            return
        }
        val fragment = RequestFragment()
        fragment.permissions = permissions.toTypedArray()
        fragment.listener = listener
        context.fragmentActivity().supportFragmentManager.beginTransaction()
            .add(fragment, null)
            .commitAllowingStateLoss()
    }

    private fun Context.fragmentActivity(): FragmentActivity =
        this as? FragmentActivity ?: (this as ContextWrapper).baseContext.fragmentActivity()

    class RequestFragment : Fragment() {
        internal var permissions = emptyArray<String>()
        internal var listener: PermissionListener? = null

        @Suppress("DEPRECATION")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A fragment recreated after its activity was restored has no listener left to answer.
            if (listener == null) remove() else requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val answered = permissions.indices.associate { permissions[it] to grantResults[it] }
            val (granted, denied) = this.permissions.partition { answered[it] == PackageManager.PERMISSION_GRANTED }
            val permanentlyDenied = denied.filterNot { shouldShowRequestPermissionRationale(it) }
            remove()
            listener?.invoke(granted.toSet(), denied.toSet(), permanentlyDenied.toSet())
        }

        private fun remove() = parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        private const val REQUEST_CODE = 1

        @JvmStatic
        fun with(context: Context) = EzPermission(context)
    }
}
