/*
 * Checks the history tab. It must show one tab per status from the fake API, list only the rows
 * for the selected status, and open the detail of a row's transaction from its Detail button.
 */
package id.midatia.zonaconvert.ui

import com.google.android.material.tabs.TabLayout
import id.midatia.zonaconvert.AppTestBase
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.ui.detail_transaksi.DetailTransaksiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class HistoryTest : AppTestBase() {
    @Test
    fun historyShowsATabPerStatusListsItsRowsAndOpensTheDetail() {
        val user = signedIn()
        val waiting = transaction(user, 1, 100000)
        transaction(user, 5, 50000)
        val dashboard = dashboardTab(R.id.history)
        val tabs = { dashboard.findViewById<TabLayout>(R.id.tabLayout) }
        // The tab layout is looked up again on each poll because it may not exist yet when polling
        // starts.
        waitUntil("the status tabs") { tabs() != null && tabs().tabCount == api.statuses.size }
        assertEquals(api.statuses.map { it.status_name }, (0 until tabs().tabCount).map { tabs().getTabAt(it)!!.text.toString() })

        val screen = dashboard.window.decorView
        waitUntil("the waiting transaction's row") { "100000" in texts(screen) }
        // Texts come in view-tree order, so dropping everything before the phone leaves the row's
        // five cells: phone, nominal, payout 85000, creation time and the Detail label.
        assertEquals(listOf("081234567890", "100000", "85000", waiting.created_at, "Detail"),
            texts(screen).dropWhile { it != "081234567890" }.take(5))
        // The status 5 transaction of 50000 belongs to another tab and must not be on screen.
        assertFalse("50000" in texts(screen))

        withText(screen, "Detail")!!.performClick()
        val detail = nextStarted(dashboard)!!
        assertEquals(DetailTransaksiActivity::class.java.name, detail.component!!.className)
        assertEquals(waiting.id, detail.getIntExtra("id", 0))
    }
}
