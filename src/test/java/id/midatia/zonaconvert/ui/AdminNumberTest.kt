/*
 * Drives the screen that shows where to send credit for a waiting transaction: a number given, a
 * number still awaited, and an expired window. It then checks that the countdown stops with the
 * screen and that a gallery proof upload reaches the test API. Transactions are made in the API's
 * store and then rewritten with the operator and creation time that the screen reads.
 */
package id.midatia.zonaconvert.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import id.midatia.zonaconvert.AppTestBase
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.ui.admin_number.AdminNumberActivity
import id.midatia.zonaconvert.ui.dashboard.DashboardActivity
import id.midatia.zonaconvert.ui.uploadbukti.UploadBuktiActivity
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.Account

class AdminNumberTest : AppTestBase() {
    /** A waiting transaction of the user for the operator, created hoursAgo hours ago. */
    private fun waitingFor(user: Account, operatorId: Int, hoursAgo: Int = 0): Int {
        // The timestamp is formatted in the default time zone, hoursAgo hours back; with 3 the
        // window has already run out, while 0 gives a countdown just under two hours.
        val created = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() - hoursAgo * 3600_000L))
        // Creates a status-1 transaction of 50000, then replaces it by id with a copy carrying the
        // operator and time, and returns that id.
        return transaction(user, 1, 50000).id.also { id -> api.update(id) { it.copy(operator_id = operatorId, created_at = created) } }
    }

    private fun adminNumber(trxId: Int): AdminNumberActivity {
        val screen = launch(AdminNumberActivity::class.java, Intent().putExtra("transaction_id", trxId))
        // 50000 in the nominal field shows that the transaction has loaded from the API, so the
        // other views can be read.
        waitUntil("the nominal") { screen.findViewById<TextView>(R.id.tvNominal).text.toString() == "50000" }
        return screen
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun adminNumberWithANumberWaitingAndExpired() {
        val user = signedIn()
        val given = adminNumber(waitingFor(user, 1))
        val view = given.window.decorView
        assertEquals("081234567890", view.text(R.id.tvPhoneAdmin))
        assertEquals("Silahkan transfer pulsa anda ke nomor", view.text(R.id.tvTitlePhoneNumber))
        assertTrue(view.text(R.id.tvCountDown).startsWith("01 jam : 59 menit"))
        given.findViewById<View>(R.id.ivCopy).performClick()
        assertEquals("081234567890", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())
        waitUntil("the copied snackbar") { snackbarText(given) == "Berhasil disalin" }
        // The click goes to the FAQ title's parent; the first click unfolds the answer and the
        // second folds it.
        val faq = withText(view, "Ketentuan Umum Transfer Pulsa XL/Axis")!!.parent as View
        faq.performClick()
        waitUntil("the FAQ answer") { texts(view).any { it.startsWith("- Biaya Transfer Pulsa XL/Axis") } }
        faq.performClick()
        waitUntil("the FAQ folded") { texts(view).none { it.startsWith("- Biaya Transfer Pulsa XL/Axis") } }
        given.findViewById<Button>(R.id.btnGoUpload).performClick()
        val upload = nextStarted(given)!!
        assertEquals(UploadBuktiActivity::class.java.name, upload.component!!.className)
        // The first transaction in the store gets id 1, and the upload screen must receive it.
        assertEquals(1, upload.getIntExtra("id_transaction", 0))

        // With operator 6 the screen is expected to show the waiting title, the animation and a
        // disabled upload button.
        val waiting = adminNumber(waitingFor(user, 6))
        val wview = waiting.window.decorView
        assertEquals("Menunggu Nomor HP dari admin", wview.text(R.id.tvTitlePhoneNumber))
        assertEquals(View.VISIBLE, waiting.findViewById<View>(R.id.animationView).visibility)
        assertFalse(waiting.findViewById<Button>(R.id.btnGoUpload).isEnabled)

        val expired = adminNumber(waitingFor(user, 1, hoursAgo = 3))
        waitUntil("the upload button gone") { expired.findViewById<View>(R.id.btnGoUpload).visibility == View.GONE }
    }

    @Test
    fun theCountdownStopsWithTheScreen() {
        val trxId = waitingFor(signedIn(), 1)
        // Built through the controller rather than launch, so that the test can drive pause, stop
        // and destroy itself.
        val screen = Robolectric.buildActivity(AdminNumberActivity::class.java, Intent(app, AdminNumberActivity::class.java).putExtra("transaction_id", trxId)).setup()
        val countDown = screen.get().findViewById<TextView>(R.id.tvCountDown)
        waitUntil("the countdown") { countDown.text.startsWith("01 jam") }
        screen.pause().stop().destroy()
        val left = countDown.text.toString()
        // Advances the main looper's clock by five seconds; a text unchanged after destroy shows
        // that the countdown no longer ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(left, countDown.text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the picked image as the device would
    fun uploadingAProofFromTheGalleryOpensTheDashboard() {
        val trxId = transaction(signedIn(), 1).id
        val upload = launch(UploadBuktiActivity::class.java, Intent().putExtra("id_transaction", trxId))
        upload.findViewById<View>(R.id.btnChoose).performClick()
        latestDialog()!!.findViewById<View>(R.id.btnGallery).performClick()
        val picker = nextStarted(upload)!!
        assertEquals("com.github.dhaval2404.imagepicker.ImagePickerActivity", picker.component!!.className)
        // The picked file holds the bytes the API server keeps as bukti-bank.png, so the upload
        // can be compared byte for byte.
        val image = File(app.cacheDir, "bukti.png").apply { writeBytes(api.files["bukti-bank.png"]!!.bytes) }
        // Answers the image picker's request as if a file were chosen, with the file's uri as
        // data.
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        upload.findViewById<View>(R.id.btnUpload).performClick()

        waitUntil("the dashboard") { upload.isFinishing }
        assertEquals(DashboardActivity::class.java.name, nextStarted(upload)!!.component!!.className)
        assertEquals("Berhasil, Terima kasih transaksi akan segera diproses...", ShadowToast.getTextOfLatestToast())
        val stored = api.transactions.single()
        assertEquals(2, stored.status_id)
        // The last segment of the stored proof path names the uploaded file in the server's files,
        // and its bytes must equal the picked image.
        assertArrayEquals(image.readBytes(), api.files[stored.bukti!!.substringAfterLast("/")]!!.bytes)
    }
}
