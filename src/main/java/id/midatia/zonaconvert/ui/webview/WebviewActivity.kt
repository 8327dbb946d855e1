/*
 * Shows a guide page in a full-screen WebView with JavaScript enabled. A loading indicator stays
 * up until the client's onPageFinished hides it. Immersive mode is applied again each time the
 * window regains focus, and tapped links keep loading inside the same view.
 */
package id.midatia.zonaconvert.ui.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.ui.base.BaseActivity

class WebviewActivity : BaseActivity() {
    /**
     * This getter looks the view up again on every access, so it only works after setContentView
     * has run.
     */
    private val wvData: WebView get() = findViewById(R.id.wvData)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_webview)

        wvData.settings.javaScriptEnabled = true
        showLoading()
        wvData.loadUrl("https://app.example/panduan.php")
        wvData.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        wvData.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoading()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false lets this WebView load the tapped link itself instead of handing
                // it to another app.
                return false
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // The immersive flags can be cleared while focus is elsewhere, for example under a dialog,
        // so they are set again each time focus comes back.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    private fun hideSystemUI() {

        // With SYSTEM_UI_FLAG_IMMERSIVE, a swipe from the screen edge brings the bars back, and
        // they stay until this method runs again.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE
                        )
    }

    private fun showSystemUI() {

        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        )
    }
}
