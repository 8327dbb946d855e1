/*
 * Base for screens that share common view behaviour: snackbars for messages and errors, a loading
 * overlay, a confirmation dialog, permission requests and a jump to login. The loading overlay and
 * the message dialog both live in the one dialog field, so hideLoading dismisses whichever was
 * shown last.
 */
package id.midatia.zonaconvert.ui.base

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.androidisland.ezpermission.EzPermission
import com.google.android.material.snackbar.Snackbar
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.callback.OnApprove
import id.midatia.zonaconvert.ui.login.LoginActivity

abstract class BaseActivity : AppCompatActivity(), BaseContract.View {
    var dialog: Dialog? = null

    override fun hideLoading() {
        dialog?.dismiss()
    }
    override fun snackIt(msg: String) {

        Snackbar.make(this.findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show()
    }

    override fun showLoading() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_loader, null)
        dialog = Dialog(this, R.style.DialogCustomTheme)
        dialog?.setContentView(view)
        dialog?.show()
    }

    override fun showGotoMocipay() {
    }

    override fun onError(message: String) {
        // Anchors on the content view's root view, not on the content view itself as snackIt does.
        Snackbar.make(findViewById<View>(android.R.id.content).rootView, message, Snackbar.LENGTH_LONG).show()
    }

    override fun onLogout() {
        val openActivity = Intent(this, LoginActivity::class.java)
        // With CLEAR_TOP, if a login screen is already in the task, the screens above it are
        // closed rather than another copy being stacked on top.
        openActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(openActivity)
    }

    override fun checkPermission(vararg permission: String) {
        EzPermission.with(this)
            .permissions(permission.toList())
            .request { granted, denied, permanentlyDenied ->
                granted.forEach {

                }
                // Only denials give feedback, with one snackbar per denied permission; permanently
                // denied ones are not reported.
                denied.forEach {
                    snackIt("PLease Enable Permission")
                }
            }
    }

    override fun onBack(view: View) {

        // Only registers a click listener; nothing goes back until the view is tapped.
        view.setOnClickListener {
            onBackPressed()
        }
    }

    override fun showMessageDialog(title: String, msg: String, listener: OnApprove) {
        val layoutInflater: LayoutInflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view = layoutInflater.inflate(R.layout.dialog_peringatan, null)
        val btnOk = view.findViewById<Button>(R.id.btnOkDialog)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitleDialog)
        val ivExit = view.findViewById<ImageView>(R.id.ivExitDialog)
        val tvBody = view.findViewById<TextView>(R.id.tvDesc)
        tvBody.text = msg
        tvTitle.text = title

        ivExit.setOnClickListener {
            dialog?.dismiss()
        }

        // Only the OK button reports approval; closing through the exit icon dismisses without
        // calling the listener.
        btnOk.setOnClickListener {
            dialog?.dismiss()

            listener.choose(true)
        }

        dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog?.setContentView(view)
        dialog?.show()
    }
}
