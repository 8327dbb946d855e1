/*
 * Checks the dashboard's account tab against the test API: the signed-in user's profile and phone,
 * the rows that each start a screen, sign-out, and the label for each verification state. Each
 * check opens the tab through the base class and waits for the user's name before reading views,
 * because the profile arrives over the network.
 */
package id.midatia.zonaconvert.ui

import android.view.View
import id.midatia.zonaconvert.AppTestBase
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.ui.change_password.ChangePasswordActivity
import id.midatia.zonaconvert.ui.dashboard.DashboardActivity
import id.midatia.zonaconvert.ui.login.LoginActivity
import id.midatia.zonaconvert.ui.update_profile.UpdateProfileActivity
import id.midatia.zonaconvert.ui.verifikasi_sumber.VerifikasiSumberActivity
import id.midatia.zonaconvert.ui.webview.WebviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountTest : AppTestBase() {
    /**
     * Labels indexed by the account's statusKonfirmasi, 0 to 2; the state test expects exactly the
     * one at that index to show.
     */
    private val states = listOf("Belum terverifikasi", "Menunggu verifikasi", "Terverifikasi")

    private fun account(): DashboardActivity = dashboardTab(R.id.account).also {
        waitUntil("the user") { "Budi Santoso" in texts(it.window.decorView) }
    }

    /**
     * Clicks a row and returns the class of the screen it started; nextStarted takes the intent
     * off the queue, so each call sees only its own click's screen, and null means nothing
     * started.
     */
    private fun DashboardActivity.opens(row: Int): String? {
        findViewById<View>(row).performClick()
        return nextStarted(this)?.component?.className
    }

    @Test
    fun accountShowsTheUserAndItsRowsOpenTheirScreensAndSignOut() {
        signedIn()
        prefs.saveContact("081200000000")
        val dashboard = account()
        assertTrue("081234500000" in texts(dashboard.window.decorView))
        assertEquals(UpdateProfileActivity::class.java.name, dashboard.opens(R.id.trPersonalInformation))
        assertEquals(ChangePasswordActivity::class.java.name, dashboard.opens(R.id.trChangePassword))
        assertEquals(WebviewActivity::class.java.name, dashboard.opens(R.id.trTermnConditition))
        for (contact in listOf(R.id.trHubungi, R.id.ivHeadPhone)) {
            dashboard.findViewById<View>(contact).performClick()
            assertEquals("com.whatsapp", nextStarted(dashboard)!!.`package`)
        }

        // Sign-out must also clear the stored token to empty and finish the dashboard.
        assertEquals(LoginActivity::class.java.name, dashboard.opens(R.id.trSignOut))
        assertEquals("", prefs.getToken())
        assertTrue(dashboard.isFinishing)
    }

    @Test
    fun verificationStateShowsUnverifiedWaitingOrVerifiedAndUnverifiedLeadsToTheUpload() {
        val user = signedIn()
        for (state in 0..2) {
            user.statusKonfirmasi = state
            val dashboard = account()
            assertEquals(listOf(states[state]), texts(dashboard.window.decorView).filter { it in states })
            if (state == 0) assertEquals(VerifikasiSumberActivity::class.java.name, dashboard.opens(R.id.tvStatusUnVerified))
        }
    }
}
