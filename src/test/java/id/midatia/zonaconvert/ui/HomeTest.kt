/*
 * Exercises the home tab of the dashboard. The running text, admin online state and contact come
 * from the fake API, and the warning dialog appears while the agreement flag is false. Menu items
 * open either the conversion screen or a dialog about another app, and a pusher channel flips the
 * admin status live. The home helper signs in and sets the flag before each launch. The status
 * subscription that home opens must be closed once another tab is selected.
 */
package id.midatia.zonaconvert.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.midatia.zonaconvert.AppTestBase
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.ui.dashboard.DashboardActivity
import id.midatia.zonaconvert.ui.login.LoginActivity
import id.midatia.zonaconvert.ui.transaksi.TransaksiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeTest : AppTestBase() {
    private fun home(agreed: Boolean = true): DashboardActivity {
        signedIn()
        prefs.setAgree(agreed)
        return launch(DashboardActivity::class.java)
    }

    /**
     * True only for VISIBLE, so GONE and INVISIBLE both count as hidden.
     */
    private fun DashboardActivity.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * The warning is told apart from other dialogs by its wvWarning view; the helper answers null
     * when the latest dialog is something else or there is none.
     */
    private fun warning() = latestDialog()?.takeIf { it.findViewById<View>(R.id.wvWarning) != null }

    @Test
    fun homeShowsTheOperatorReplyAndWhatsappsTheContact() {
        api.runningText = "Rate spesial akhir pekan"
        api.contact = "081299998888"
        api.adminOnline = 1
        val dashboard = home()
        val marquee = dashboard.findViewById<TextView>(R.id.tvMarquee)
        waitUntil("the running text") { marquee.text.toString() == "Rate spesial akhir pekan" }
        // A TextView marquee scrolls only while selected, so home must select it.
        assertTrue(marquee.isSelected)
        assertTrue(dashboard.shows(R.id.tvOnline))
        assertFalse(dashboard.shows(R.id.tvOffline))
        // The contact from the fake API is saved in prefs, where the WhatsApp button reads it.
        assertEquals("081299998888", prefs.getContact())
        assertEquals(2, dashboard.findViewById<RecyclerView>(R.id.vpSlider).adapter!!.itemCount)

        dashboard.findViewById<View>(R.id.btnWhatsapp).performClick()
        val whatsapp = nextStarted(dashboard)!!
        assertEquals("com.whatsapp", whatsapp.`package`)
        // The contact's leading 0 becomes 62, so 081299998888 is sent as 6281299998888.
        assertEquals("6281299998888", whatsapp.data!!.getQueryParameter("phone"))

        // A second launch with adminOnline set to 0 must show only the offline label. The test
        // also waits for the marquee text, so the API reply has arrived before the labels are
        // checked.
        api.adminOnline = 0
        val offline = home()
        waitUntil("offline") { offline.shows(R.id.tvOffline) && offline.findViewById<TextView>(R.id.tvMarquee).text.isNotEmpty() }
        assertFalse(offline.shows(R.id.tvOnline))
    }

    @Test
    fun warningAgreedIsStoredAndDeclinedSignsOut() {
        home(agreed = false)
        waitUntil("the warning") { warning() != null }
        warning()!!.findViewById<View>(R.id.btnOkDialog).performClick()
        // Agreeing stores the flag and dismisses the warning.
        assertTrue(prefs.isAgree())
        assertTrue(warning() == null)

        prefs.setAgree(false)
        val declining = home(agreed = false)
        waitUntil("the warning") { warning() != null }
        warning()!!.findViewById<View>(R.id.btnCancelDialog).performClick()
        assertFalse(prefs.isAgree())
        // Declining keeps the flag false, clears the stored token, starts the login screen and
        // finishes the dashboard.
        assertEquals("", prefs.getToken())
        assertEquals(LoginActivity::class.java.name, nextStarted(declining)!!.component!!.className)
        assertTrue(declining.isFinishing)
    }

    @Test
    fun menuConvertOpensTheConversionAndOtherItemsTheOtherAppDialog() {
        val dashboard = home()
        waitUntil("the menu") { withText(dashboard.window.decorView, "Convert") != null }
        (withText(dashboard.window.decorView, "Convert")!!.parent as View).performClick()
        assertEquals(TransaksiActivity::class.java.name, nextStarted(dashboard)!!.component!!.className)

        (withText(dashboard.window.decorView, "Pulsa")!!.parent as View).performClick()
        val dialog = latestDialog()!!
        withText(dialog.window!!.decorView, "Buka aplikasi")!!.performClick()
        // Buka aplikasi starts an intent whose id query parameter names the other app; OK then
        // closes the dialog.
        assertEquals("com.mocipay.app", nextStarted(dashboard)!!.data!!.getQueryParameter("id"))
        dialog.findViewById<View>(R.id.btnOkDialog).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun pusherOnlineEventFlipsTheAdminStatus() {
        api.adminOnline = 0
        val dashboard = home()
        waitUntil("the operator reply") { dashboard.findViewById<TextView>(R.id.tvMarquee).text.isNotEmpty() }
        // Events are published only after home has subscribed to the status channel, because a
        // publish before that would reach no listener.
        waitUntil("the status subscription") { pusher.subscriptions["client-Status-Admin-ZC"].orEmpty().isNotEmpty() }
        // An online event with data 1 shows the online label, and data 0 switches back to offline.
        pusher.publish("client-Status-Admin-ZC", "online", "1")
        waitUntil("online") { dashboard.shows(R.id.tvOnline) && !dashboard.shows(R.id.tvOffline) }
        pusher.publish("client-Status-Admin-ZC", "online", "0")
        waitUntil("offline") { !dashboard.shows(R.id.tvOnline) && dashboard.shows(R.id.tvOffline) }

        // Selecting the guide tab leaves home, which must drop the status subscription.
        dashboard.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.panduan
        waitUntil("the status connection closed") { pusher.subscriptions["client-Status-Admin-ZC"].orEmpty().isEmpty() }
    }
}
