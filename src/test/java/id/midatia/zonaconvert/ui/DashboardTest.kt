/*
 * Drives the dashboard screen end to end: each test signs in, sets the warning as agreed so no
 * warning dialog appears, launches DashboardActivity and waits for fragments or dialogs before
 * touching them. The first test walks the bottom navigation through every tab, then relaunches
 * with a page extra that must land on the guide tab. The second serves a popup from the fake API
 * and checks its image, its link and its close button.
 */
package id.midatia.zonaconvert.ui

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.midatia.zonaconvert.AppTestBase
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.model.popup.Popup
import id.midatia.zonaconvert.ui.account.AccountFragment
import id.midatia.zonaconvert.ui.cart.CartFragment
import id.midatia.zonaconvert.ui.dashboard.DashboardActivity
import id.midatia.zonaconvert.ui.home.HomeFragment
import id.midatia.zonaconvert.ui.rate.RateFragment
import id.midatia.zonaconvert.ui.webview.WebviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DashboardTest : AppTestBase() {
    /**
     * Answers the fragment that currently fills flContent, which is null until the first fragment
     * is committed.
     */
    private fun DashboardActivity.content() = supportFragmentManager.findFragmentById(R.id.flContent)

    @Test
    fun dashboardOpensHomeAndEachTabShowsItsFragment() {
        signedIn()
        prefs.setAgree(true)
        val dashboard = launch(DashboardActivity::class.java)
        waitUntil("home") { dashboard.content() is HomeFragment }
        val nav = dashboard.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // The navigation view's first child holds one view per menu item in menu order, so the
        // test clicks items by position.
        val items = nav.getChildAt(0) as ViewGroup
        listOf(CartFragment::class, RateFragment::class, WebviewFragment::class, AccountFragment::class, HomeFragment::class)
            .forEachIndexed { i, fragment ->
                items.getChildAt((i + 1) % 5).performClick()
                waitUntil("${fragment.simpleName} in flContent") { fragment.isInstance(dashboard.content()) }
            }

        // A fresh activity launched with this page extra must open on the guide tab, both in its
        // content and in the selected navigation item.
        val guide = launch(DashboardActivity::class.java, Intent().putExtra("page", "javaClass"))
        waitUntil("the guide tab") { guide.content() is WebviewFragment }
        assertEquals(R.id.panduan, guide.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
    }

    @Test
    fun popupShowsItsImageAndOpensItsLinkInTheBrowser() {
        signedIn()
        prefs.setAgree(true)
        // The popup is set on the fake API before launch so the dashboard finds it when it loads.
        api.popup = Popup(api.putImage("promo.png", 0x3949AB), "https://promo.example/hari-ini")
        val dashboard = launch(DashboardActivity::class.java)
        // The check waits until the dialog is showing and its image view also has a drawable,
        // because the image is set only after it loads.
        waitUntil("the popup image") {
            dashboard.dialog?.takeIf { it.isShowing }?.findViewById<ImageView>(R.id.ivPopup)?.drawable != null
        }
        val popup = dashboard.dialog!!
        popup.findViewById<ImageView>(R.id.ivPopup).performClick()
        val browser = nextStarted(dashboard)!!
        // The click must start a browser: the intent's selector carries the browser category and
        // its data is the popup's link.
        assertTrue(browser.selector!!.hasCategory(Intent.CATEGORY_APP_BROWSER))
        assertEquals(Uri.parse("https://promo.example/hari-ini"), browser.data)
        // The close button dismisses the dialog at once, so isShowing is already false right after
        // the click.
        popup.findViewById<ImageView>(R.id.ibClose).performClick()
        assertFalse(popup.isShowing)
    }
}
