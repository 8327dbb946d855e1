/*
 * Checks the rate tab and the guide. The rate tab lists each operator with its nominal tiers and
 * rates. The guide loads a fixed page both in its dashboard tab and in WebviewActivity, and its
 * WhatsApp button sends the saved contact.
 */
package id.midatia.zonaconvert.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import id.midatia.zonaconvert.AppTestBase
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.ui.webview.WebviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RateGuideTest : AppTestBase() {
    private val guide = "https://app.example/panduan.php"

    @Test
    fun rateTabListsTheOperatorsWithTheirTiers() {
        signedIn()
        val content = dashboardTab(R.id.rate).findViewById<View>(R.id.flContent)
        waitUntil("the rates") { "Indosat" in texts(content) }
        // Telkomsel has two tiers: 10000 - 49999 at 0.8 and 50000 - 1000000 at 0.85.
        assertTrue(texts(content).containsAll(listOf("Rate Operator", "Telkomsel", "10000 - 49999", "0.8", "50000 - 1000000", "0.85", "0.78")))
        // The operator name's parent row has a red background.
        assertEquals(Color.RED, ((withText(content, "Telkomsel")!!.parent as View).background as ColorDrawable).color)
    }

    @Test
    fun guideLoadsThePageInTheTabAndTheActivityAndWhatsappsTheContact() {
        signedIn()
        prefs.saveContact("081200000000")
        val dashboard = dashboardTab(R.id.panduan)
        assertEquals(guide, shadowOf(dashboard.findViewById<WebView>(R.id.wvData)).lastLoadedUrl)
        dashboard.findViewById<View>(R.id.btnWhatsapp).performClick()
        val whatsapp = nextStarted(dashboard)!!
        assertEquals("com.whatsapp", whatsapp.`package`)
        // A contact starting with 0 is sent with 62 in place of the 0, so 081200000000 becomes
        // 6281200000000.
        assertEquals("6281200000000", whatsapp.data!!.getQueryParameter("phone"))
        // A contact that already starts with 62 must be sent unchanged.
        prefs.saveContact("6281200000000")
        dashboard.findViewById<View>(R.id.btnWhatsapp).performClick()
        assertEquals("6281200000000", nextStarted(dashboard)!!.data!!.getQueryParameter("phone"))

        val page = launch(WebviewActivity::class.java)
        assertEquals(guide, shadowOf(page.findViewById<WebView>(R.id.wvData)).lastLoadedUrl)
    }
}
