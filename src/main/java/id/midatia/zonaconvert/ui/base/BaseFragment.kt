/*
 * Supplies shared view behavior for fragments that implement BaseContract.View: a loading dialog,
 * toast messages, logout to the login screen, permission requests, back-button wiring and several
 * full-screen dialogs. Every dialog it shows is stored in the single dialog field. As a result,
 * hideLoading and the buttons inside each dialog dismiss whichever dialog was shown last. Each
 * dialog method inflates a layout, wires button listeners that dismiss the dialog and may report a
 * choice through OnApprove, then shows it. Most methods skip their work when the fragment has no
 * attached activity.
 */
package id.midatia.zonaconvert.ui.base

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.androidisland.ezpermission.EzPermission
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.callback.OnApprove
import id.midatia.zonaconvert.ui.login.LoginActivity
import id.midatia.zonaconvert.utils.SPUtil

abstract class BaseFragment : Fragment(), BaseContract.View {
    /**
     * Holds the one dialog this fragment currently tracks; it is null until the first dialog is
     * shown and is replaced on every later show.
     */
    var dialog: Dialog? = null

    override fun showLoading() {
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_loader, null)
        // The reference is kept in the shared field so that hideLoading can dismiss this loader
        // later.
        dialog = Dialog(requireContext(), R.style.DialogCustomTheme)
        dialog!!.setContentView(view)
        dialog!!.show()
    }

    override fun hideLoading() {
        // This dismisses whatever dialog the field holds last, which may be a message dialog if
        // one was shown after the loader.
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    override fun onError(message: String) {
        // A toast needs a context, so without an attached activity the error message is dropped.
        if (activity == null) {
            return
        }
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    override fun onLogout() {
        if (activity == null) {
            return
        }
        val intent = Intent(activity, LoginActivity::class.java)
        // With CLEAR_TOP, if the login activity is already in the task, the activities above it
        // are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The stored token is removed before the login screen starts, so no old session carries
        // over.
        activity?.let { SPUtil.getInstance(it).removeToken() }
        startActivity(intent)
        // Finishing the current activity keeps the user from returning to it with the back button.
        activity?.finish()
    }

    override fun snackIt(msg: String) {
        if (activity == null) {
            return
        }
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
    }

    override fun checkPermission(vararg permission: String) {
        // Copies the vararg array into a mutable list because the permission library's permissions
        // call is given a list here.
        val listPermission: MutableList<String> = ArrayList()
        for (s in permission) {
            listPermission.add(s)
        }
        if (context != null) {
            EzPermission.with(context!!)
                    .permissions(listPermission)
                    .request { grantedPermissions, deniedPermissions, _ ->
                        for (granted in grantedPermissions) {
                        }
                        // Shows one toast per denied permission, so two denied permissions produce
                        // two messages.
                        for (denied in deniedPermissions) {
                            snackIt("Please enable permission $denied")
                        }
                    }
        }
    }

    override fun onBack(view: View) {
        // Installs a click listener instead of acting at once, and the activity is checked at
        // click time because the fragment may be detached by then.
        view.setOnClickListener {
            if(activity!=null){
                activity!!.onBackPressed()
            }
        }
    }

    fun showWarning(listener: OnApprove){
        val inflater = activity?.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_warning, null)
        val webText = view.findViewById<WebView>(R.id.wvWarning)
        val btnDialog = view.findViewById<Button>(R.id.btnOkDialog)
        val btnCancel = view.findViewById<Button>(R.id.btnCancelDialog)
        val btnClose = view.findViewById<ImageView>(R.id.ivExitDialog)
        // OK reports true, while the cancel button and the close icon report false; each one
        // dismisses the dialog before calling the listener.
        btnDialog.setOnClickListener {
            dialog?.dismiss()
            listener.choose(true)
        }
        btnCancel.setOnClickListener {
            dialog?.dismiss()
            listener.choose(false)
        }
        btnClose.setOnClickListener {
            dialog?.dismiss()
            listener.choose(false)
        }
        val text = " ✅ PULSASWAP.EXAMPLE <span style=\"color: red;\"class=\"blink\"><b>HANYA</b></span> melayani dan menerima convert pulsa dari asal sumber pulsa yang jelas, halal, dan legal.\n        <br>\n              <br>\n" +
                "✅ SELURUH PULSA ILEGAL hasil dari tindak kejahatan seperti penipuan, pencurian, ripper, carding, judi online, manipulasi sistem, hacking sistem, cloning SIM card, ataupun tindakan ilegal lainnya, <span style=\"color: red;\"class=\"blink\"><b>PASTI AKAN KAMI PROSES KE PIHAK YANG BERWAJIB</b></span>\n        <br>\n              <br>       \n" +
                "✅ PULSASWAP.EXAMPLE <span style=\"color: red;\"class=\"blink\"><b>HANYA</b></span> menerima convert pulsa dari pulsa transfer, yaitu pulsa yang dikirimkan langsung melalui pemilik pulsa dengan cara transfer pulsa atau bagi pulsa.\n" +
                "                      <br>\n              <br>\n✅ PULSASWAP.EXAMPLE <span style=\"color: red;\"class=\"blink\"><b>TIDAK</b></span> menerima convert pulsa dari pulsa elektrik atau fisik berasal dari konter pulsa, aplikasi beli pulsa, e-commerce, atau marketplace manapun dengan alasan apapun.\n"
        // The warning is HTML with styled spans and line breaks, loaded with the asset folder as
        // base so that relative references resolve against the app's assets.
        webText.loadDataWithBaseURL("file:///android_asset/", text, "text/html", "utf-8", null)
        webText.settings.javaScriptEnabled = true
        webText.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        // Without an attached activity no dialog is created, so the listener is never called.
        if (activity != null) {
            dialog = Dialog(activity!!, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
            dialog!!.setContentView(view)
            dialog!!.show()
        }

    }

    override fun showMessageDialog(title: String, msg: String, listener: OnApprove) {
        val inflater = activity?.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_peringatan, null)
        val btnDialog = view.findViewById<Button>(R.id.btnOkDialog)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitleDialog)
        val btnClose = view.findViewById<ImageView>(R.id.ivExitDialog)
        view.findViewById<TextView>(R.id.tvDesc).text = msg
        tvTitle.text = title
        // Only OK calls the listener, with true; the close icon just dismisses, so the caller gets
        // no false result.
        btnClose.setOnClickListener {
            dialog?.dismiss()
        }
        btnDialog.setOnClickListener {
            dialog?.dismiss()
            listener.choose(true)
        }
        // If there is no activity, the field becomes null and the safe calls below skip setup and
        // show.
        dialog = activity?.let { Dialog(it, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) }
        dialog?.setContentView(view)
        dialog?.show()

    }

    override fun showGotoMocipay() {
        val inflater = activity?.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_in_mocipay, null)
        val btnDialog = view.findViewById<Button>(R.id.btnOkDialog)
        val btnClose = view.findViewById<ImageView>(R.id.ivExitDialog)
        val tvMocipay = view.findViewById<TextView>(R.id.tvMocipay)
        // Both the close icon and OK only dismiss; the only action this dialog offers is the
        // tappable text.
        btnClose.setOnClickListener {
            dialog?.dismiss()
        }
        btnDialog.setOnClickListener {
            dialog?.dismiss()
        }
        tvMocipay.setOnClickListener {
            // Open the installed app, otherwise fall back to its store page
            try{
                // Tries to launch the other app by its package name; any exception from this
                // launch falls through to the store fallbacks.
                val launchIntent: Intent? = context?.packageManager?.getLaunchIntentForPackage("com.mocipay.app")
                context?.startActivity(launchIntent)

            }catch (e: Exception){
                // The first fallback opens a market-style web link; if no activity can handle that
                // view intent, the inner catch tries the store's web page instead.
                try{
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://market.android.com/details?id=com.mocipay.app")))

                }catch (e: ActivityNotFoundException){
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mocipay.app")))
                }
            }
        }
        dialog = activity?.let { Dialog(it, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) }
        dialog?.setContentView(view)
        dialog?.show()

    }
}
