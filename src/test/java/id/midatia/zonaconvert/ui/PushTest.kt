/*
 * Feeds data messages straight to MyFcmService and checks the notifications it posts: title, text,
 * channel and the intent a tap opens. Type 1 asks the user to send pulsa to a phone, 2 reports the
 * transfer, 3 reports source verification and 4 reports whether a transaction was accepted or
 * rejected. A type 1 message also updates an AdminNumberActivity already showing the same
 * transaction. A message missing a required key or with an unknown type posts nothing.
 */
package id.midatia.zonaconvert.ui

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import com.google.firebase.messaging.RemoteMessage
import id.midatia.zonaconvert.AppTestBase
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.model.transaksi.Transaksi
import id.midatia.zonaconvert.ui.admin_number.AdminNumberActivity
import id.midatia.zonaconvert.ui.dashboard.DashboardActivity
import id.midatia.zonaconvert.ui.detail_transaksi.DetailTransaksiActivity
import id.midatia.zonaconvert.ui.service.MyFcmService
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PushTest : AppTestBase() {
    /**
     * Built lazily, so the service is created on the first push.
     */
    private val service by lazy { Robolectric.buildService(MyFcmService::class.java).create().get() }

    /** Hands the data map in as the push service does; answers the notifications then showing. */
    private fun push(vararg data: Pair<String, String>): List<Notification> {
        service.onMessageReceived(RemoteMessage(mapOf(*data)))
        // Answers every notification currently posted, not only the newest.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    /** Checks the one notification showing and answers the intent its tap opens. */
    private fun shown(data: List<Notification>, text: String, target: Class<*>, channel: String = app.getString(R.string.app_name)): Intent {
        // single() requires exactly one notification to be showing, so across successive pushes in
        // one test each post must replace the previous one.
        val n = data.single()
        assertEquals(app.getString(R.string.app_name), shadowOf(n).contentTitle)
        assertEquals(text, shadowOf(n).contentText)
        assertEquals(channel, n.channelId)
        // The saved intent of the content PendingIntent is what a tap would start.
        return shadowOf(n.contentIntent).savedIntent.also { assertEquals(target.name, it.component!!.className) }
    }

    @Test
    fun eachTypePostsItsTextAndOpensItsScreen() {
        // Type 1 puts the id into transaction_id and the phone into the text.
        val admin = shown(push("type" to "1", "id" to "7", "phone" to "081299998888"),
            "Silahkan kirim pulsa ke 081299998888", AdminNumberActivity::class.java)
        assertEquals(7, admin.getIntExtra("transaction_id", 0))
        // Type 2 needs bukti and posts on its own channel instead of the app-name default.
        val paid = shown(push("type" to "2", "id" to "8", "bukti" to "bukti.png"),
            "Selamat, Berhasil ditransfer ke rekening bank anda", DetailTransaksiActivity::class.java, "ConvertPulsay")
        assertEquals(8, paid.getIntExtra("id", 0))
        // Type 3 picks its text from status_konfirmasi_id: 2 means accepted and 3 means rejected.
        shown(push("type" to "3", "status_konfirmasi_id" to "2"),
            "Status verifikasi sumber pulsa diterima, silahkan lakukan convert", DashboardActivity::class.java)
        shown(push("type" to "3", "status_konfirmasi_id" to "3"),
            "Status verifikasi sumber pulsa ditolak, silahkan lakukan verifikasi kembali", DashboardActivity::class.java)
        // Type 4 picks its text from status: 5 means accepted and 7 means rejected. Both open the
        // detail with the id.
        val accepted = shown(push("type" to "4", "id" to "9", "status" to "5"),
            "Selamat transaksi anda diterima, kami akan transfer ke rekening anda segera", DetailTransaksiActivity::class.java)
        assertEquals(9, accepted.getIntExtra("id", 0))
        val rejected = shown(push("type" to "4", "id" to "10", "status" to "7"),
            "Mohon maaf, transaksi anda kami tolak, silahkan lakukan transaksi lainnya", DetailTransaksiActivity::class.java)
        assertEquals(10, rejected.getIntExtra("id", 0))
    }

    @Test
    fun typeOneShowsThePhoneOnTheOpenAdminNumberScreen() {
        val user = signedIn()
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        // The transaction with id 41 is added straight to the fake API so the admin number screen
        // can load it.
        api.transactions += Transaksi(41, "", user.id, 1, now, now, 50000, 35000, 6, "Budi Santoso", "1234567890",
            "BCA", "0.7", "Smartfren", "", "088112345678", null, null, null)
        val screen = launch(AdminNumberActivity::class.java, Intent().putExtra("transaction_id", 41))
        waitUntil("the transaction's nominal") { "50000" in texts(screen.window.decorView) }
        // Before a phone arrives, the screen shows the waiting text and the upload button is
        // disabled.
        assertTrue("Menunggu Nomor HP dari admin" in texts(screen.window.decorView))
        assertFalse(screen.findViewById<View>(R.id.btnGoUpload).isEnabled)

        // A type 1 push for the same id updates the open screen with the phone and enables the
        // upload button.
        push("type" to "1", "id" to "41", "phone" to "088899990000")
        waitUntil("the admin's phone") { "088899990000" in texts(screen.window.decorView) }
        assertTrue("Silahkan transfer pulsa anda ke nomor" in texts(screen.window.decorView))
        assertTrue(screen.findViewById<View>(R.id.btnGoUpload).isEnabled)
    }

    @Test
    fun aMissingKeyPostsNothingAndAnUnknownTypeNothingAtAll() {
        // Each of these messages either lacks a key its type needs, has type 9, or has no type.
        // All must leave no notification showing.
        assertTrue(push("type" to "1", "phone" to "081299998888").isEmpty())
        assertTrue(push("type" to "2", "id" to "8").isEmpty())
        assertTrue(push("type" to "3").isEmpty())
        assertTrue(push("type" to "4", "status" to "5").isEmpty())
        assertTrue(push("type" to "9", "id" to "8", "status" to "5").isEmpty())
        assertTrue(push("id" to "8").isEmpty())
        // Type 1 needs only the id for its notification.
        val admin = push("type" to "1", "id" to "7").single().contentIntent
        assertEquals(7, shadowOf(admin).savedIntent.getIntExtra("transaction_id", 0))
    }
}
