/*
 * Shows the same guide page inside a fragment and adds a button that opens a WhatsApp chat. The
 * chat's number is the contact stored in SPUtil, changed to start with 62 and put with a
 * URL-encoded greeting into a WhatsApp send link. Any exception while starting that chat is shown
 * in a snackbar.
 */
package id.midatia.zonaconvert.ui.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.ui.base.BaseFragment
import id.midatia.zonaconvert.utils.SPUtil
import java.net.URLEncoder

class WebviewFragment : BaseFragment(), WebviewContract.View {
    /**
     * Both getters call requireView, so they throw IllegalStateException if used before
     * onCreateView returns or after the view is destroyed.
     */
    private val wvData: WebView get() = requireView().findViewById(R.id.wvData)
    private val btnWhatsapp: View get() = requireView().findViewById(R.id.btnWhatsapp)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wvData.settings.javaScriptEnabled = true
        showLoading()
        wvData.loadUrl("https://app.example/panduan.php")
        wvData.scrollBarStyle =
            View.SCROLLBARS_INSIDE_OVERLAY

        wvData.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoading()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false keeps navigation from tapped links inside this WebView.
                return false
            }
        }

        btnWhatsapp.setOnClickListener {
            // Convert the stored contact to the "62..." form WhatsApp expects
            val cleanNumber = context?.let { SPUtil.getInstance(it).getContact() }.let {
                // "0812..." becomes "62812..." and "+62812..." becomes "62812...". Any other
                // value, such as a number already starting with "62", is kept as it is.
                when{
                    // The plain let (not ?.let) sends a null contact into this when as well, and a
                    // null or empty contact falls through to else unchanged.
                    it?.startsWith("0") == true -> {
                        "62" + it.substring(1)
                    }
                    it?.startsWith("+62") == true -> {
                        "62"+ it.substring(3)
                    }
                    else -> {
                        it
                    }
                }
            }
            try {
                val text = "Hi ka.."
                // URLEncoder uses form encoding, so "Hi ka.." becomes "Hi+ka.." in the text
                // parameter.
                val url = "https://api.whatsapp.com/send?phone=$cleanNumber&text=${
                    URLEncoder.encode(
                        text,
                        "UTF-8"
                    )
                }"
                val i = Intent(Intent.ACTION_VIEW)
                // Tying the intent to the WhatsApp package means startActivity throws
                // ActivityNotFoundException when that app is missing, and the catch shows it as a
                // snackbar.
                i.setPackage("com.whatsapp")
                i.data = Uri.parse(url)
                context?.startActivity(i)
            } catch (e: Exception) {
                snackIt(e.message.toString())
            }
        }
    }
}
