/*
 * Covers the transaction detail, edit and proof screens against the fake API. Each test creates a
 * transaction with a status and opens a screen through an intent extra. It waits for the loaded
 * data, clicks buttons, and then checks the started intents, toasts, snackbars and the transaction
 * left in the fake API. Status 1 is the waiting state, which offers sending proof, editing and
 * cancelling. Cancelling moves it to 6, status 7 shows only its note, and status 5 offers only the
 * bank's proof. Edits recompute the payout from the operator's rate tiers before saving.
 */
package id.midatia.zonaconvert.ui

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import id.midatia.zonaconvert.AppTestBase
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.ui.admin_number.AdminNumberActivity
import id.midatia.zonaconvert.ui.detail_transaksi.BuktiActivity
import id.midatia.zonaconvert.ui.detail_transaksi.DetailTransaksiActivity
import id.midatia.zonaconvert.ui.detail_transaksi.EditTransaksiActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class DetailTransaksiTest : AppTestBase() {
    /**
     * Opens the detail for an id and returns only once the transaction's phone number is on
     * screen, so callers see loaded data rather than an empty layout.
     */
    private fun open(id: Int) = launch(DetailTransaksiActivity::class.java, Intent().putExtra("id", id)).also { detail ->
        waitUntil("the detail") { "081234567890" in texts(detail.window.decorView) }
    }

    /**
     * Lists which of the four action buttons are visible, in this list's order, so one assertion
     * can compare the whole set for a status.
     */
    private fun shown(detail: DetailTransaksiActivity) = listOf(R.id.btnKirimBukti, R.id.btnUbah, R.id.btnBatal, R.id.btnLihatBukti)
        .filter { detail.findViewById<View>(it).visibility == View.VISIBLE }

    /**
     * Clicks a button and returns the intent it started; the !! fails the test if the click
     * started nothing.
     */
    private fun started(detail: DetailTransaksiActivity, button: Int): Intent {
        detail.findViewById<View>(button).performClick()
        return nextStarted(detail)!!
    }

    @Test
    fun cancellingAWaitingTransactionAfterYes() {
        val trx = transaction(signedIn(), 1)
        val detail = open(trx.id)
        // The loaded detail shows the nominal, the payout, the bank, the account number and the
        // account holder.
        assertTrue(texts(detail.window.decorView).containsAll(listOf("100000", "BCA", "85000", "1234567890", "Budi Santoso")))
        detail.findViewById<View>(R.id.btnBatal).performClick()
        // The click only opens a confirmation dialog; the transaction changes only after Iya is
        // pressed.
        val dialog = latestDialog()!!
        assertTrue("Anda yakin akan membatalkan transaksi?" in texts(dialog.window!!.decorView))
        withText(dialog.window!!.decorView, "Iya")!!.performClick()
        waitUntil("the cancel toast") { ShadowToast.getTextOfLatestToast() == "Berhasil dibatalkan" }
        // After the confirmed cancel, the fake API holds the one transaction with status 6 and the
        // screen is finishing.
        assertEquals(6, api.transactions.single().status_id)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun anotherStatusWithTheBanksProofOpensIt() {
        // A status 5 transaction that carries the bank's proof URL opens BuktiActivity with that
        // URL as the image extra.
        val trx = transaction(signedIn(), 5, buktiBank = api.bankProofUrl)
        val proof = started(open(trx.id), R.id.btnLihatBukti)
        assertEquals(BuktiActivity::class.java.name, proof.component!!.className)
        assertEquals(api.bankProofUrl, proof.getStringExtra("image"))
    }

    @Test
    fun statusBranchesOfTheDetail() {
        val user = signedIn()
        val waiting = open(transaction(user, 1).id)
        assertEquals(listOf(R.id.btnKirimBukti, R.id.btnUbah, R.id.btnBatal), shown(waiting))
        // From the waiting state, sending proof goes to AdminNumberActivity with the id as
        // transaction_id, while editing uses the plain id extra. The asserted 1 is the id of this
        // test's only transaction at that point.
        val send = started(waiting, R.id.btnKirimBukti)
        assertEquals(AdminNumberActivity::class.java.name, send.component!!.className)
        assertEquals(1, send.getIntExtra("transaction_id", 0))
        val edit = started(waiting, R.id.btnUbah)
        assertEquals(EditTransaksiActivity::class.java.name, edit.component!!.className)
        assertEquals(1, edit.getIntExtra("id", 0))

        // A status 7 transaction shows no action buttons but does show its note.
        val rejected = open(transaction(user, 7, keterangan = "Pulsa tidak diterima").id)
        assertEquals(emptyList<Int>(), shown(rejected))
        assertTrue("Pulsa tidak diterima" in texts(rejected.window.decorView))
        assertEquals(listOf(R.id.btnLihatBukti), shown(open(transaction(user, 5, buktiBank = api.bankProofUrl).id)))
    }

    @Test
    fun editRecomputesThePayoutAndSavesIt() {
        val trx = transaction(signedIn(), 1)
        val edit = launch(EditTransaksiActivity::class.java, Intent().putExtra("id", trx.id))
        val field = { id: Int -> edit.findViewById<TextView>(id).text.toString() }
        // The form fills from the transaction, and the preview is computed from the filled
        // nominal: 100000 at rate 0.85 gives 85000.
        waitUntil("the payout of the filled nominal") { field(R.id.tvAutoCompleter) == "Anda mendapat 85000 (Rate 0.85)" }
        assertEquals(listOf("081234567890", "100000", "BCA", "1234567890", "Budi Santoso"),
            listOf(R.id.etPhone, R.id.etNominal, R.id.etBankCode, R.id.etNorek, R.id.etNamaNasabah).map(field))
        // 40000 falls in Telkomsel's 10000 - 49999 tier at rate 0.8, so the preview becomes 40000
        // × 0.8 = 32000.
        edit.findViewById<EditText>(R.id.etNominal).setText("40000")
        waitUntil("the recomputed payout") { field(R.id.tvAutoCompleter) == "Anda mendapat 32000 (Rate 0.8)" }
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil("the update toast") { ShadowToast.getTextOfLatestToast() == "berhasil diupdate" }
        val saved = api.transactions.single()
        // The saved transaction stores pulsa and payout as numbers and the rate as the string 0.8.
        assertEquals(listOf(40000, 32000, "0.8"), listOf(saved.pulsa, saved.nominal_uang, saved.rate))
        assertTrue(edit.isFinishing)
    }

    @Test
    fun editSentAtOnceKeepsThePayoutAndANominalOutsideTheTiersSendsNothing() {
        val trx = transaction(signedIn(), 1)
        val edit = launch(EditTransaksiActivity::class.java, Intent().putExtra("id", trx.id))
        // Submitting as soon as the fields fill, without touching the nominal, must still save the
        // original payout and rate.
        waitUntil("the filled fields") { edit.findViewById<TextView>(R.id.etNominal).text.isNotEmpty() }
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil("the update toast") { ShadowToast.getTextOfLatestToast() == "berhasil diupdate" }
        // The lambda rereads the single transaction on each call, so both assertions see the fake
        // API's state at that moment.
        val saved = { api.transactions.single().let { listOf(it.pulsa, it.nominal_uang, it.rate) } }
        assertEquals(listOf(100000, 85000, "0.85"), saved())

        val again = launch(EditTransaksiActivity::class.java, Intent().putExtra("id", trx.id))
        val preview = again.findViewById<TextView>(R.id.tvAutoCompleter)
        waitUntil("the payout of the filled nominal") { preview.text.toString() == "Anda mendapat 85000 (Rate 0.85)" }
        // 2000000 is above the 1000000 maximum of the highest tier, so the preview shows the limit
        // instead of a payout.
        again.findViewById<EditText>(R.id.etNominal).setText("2000000")
        waitUntil("the max message") { preview.text.trim() == "Max transaksi Telkomsel 1000000" }
        again.findViewById<View>(R.id.btnSubmit).performClick()
        // A nominal outside every tier is refused with a snackbar, and the stored values remain
        // those of the first save.
        waitUntil("the snackbar") { snackbarText(again) == "Nominal tidak sesuai rate" }
        assertEquals(listOf(100000, 85000, "0.85"), saved())
    }

    @Test
    fun editOfATransactionNoLongerWaitingSnacksTheMessage() {
        val trx = transaction(signedIn(), 1)
        val edit = launch(EditTransaksiActivity::class.java, Intent().putExtra("id", trx.id))
        waitUntil("the filled fields") { edit.findViewById<TextView>(R.id.etPhone).text.isNotEmpty() }
        // The status changes in the fake API after the form has loaded, so the screen still shows
        // a waiting transaction. The submit must then be refused, and pulsa stays 100000.
        api.update(trx.id) { it.copy(status_id = 2) }
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil("the snackbar") { snackbarText(edit) == "Transaksi tidak dapat diubah" }
        assertEquals(100000, api.transactions.single().pulsa)
    }

    @Test
    fun downloadWritesTheProofIntoDownloads() {
        signedIn()
        val bukti = launch(BuktiActivity::class.java, Intent().putExtra("image", api.bankProofUrl))
        bukti.findViewById<View>(R.id.btnDownload).performClick()
        waitUntil("the saved snackbar") { snackbarText(bukti) == "berhasil disimpan di folder download" }
        // The download must leave exactly one file in the public downloads directory. Its name
        // must be 13 digits followed by .png, and it must hold the same bytes the fake API serves
        // for the bank proof.
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()!!.single()
        assertTrue(saved.name, saved.name.matches(Regex("\\d{13}\\.png")))
        assertArrayEquals(api.files["bukti-bank.png"]!!.bytes, saved.readBytes())
    }
}
