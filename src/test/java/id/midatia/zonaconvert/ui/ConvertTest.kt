/*
 * Exercises the conversion form: filling it and accepting the terms to create a transaction,
 * choosing from the bank list, filling the phone from a picked contact, the payout preview's
 * limits and rates, and the error for an empty field. Phone entry waits on the form's operator,
 * which arrives after a lookup. The bank list is launched by hand from the intent the form
 * started, because Robolectric does not start activities on its own.
 */
package id.midatia.zonaconvert.ui

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.midatia.zonaconvert.AppTestBase
import id.midatia.zonaconvert.ContactsProvider
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.ui.admin_number.AdminNumberActivity
import id.midatia.zonaconvert.ui.bank.BankActivity
import id.midatia.zonaconvert.ui.transaksi.TransaksiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ConvertTest : AppTestBase() {
    private fun TransaksiActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Types the phone and waits for the debounced autocomplete to bring its operator. */
    private fun TransaksiActivity.typePhone(phone: String, operatorName: String) {
        type(R.id.etPhone, phone)
        // Polls the form's operator property, which is set once the lookup for the typed number
        // returns.
        waitUntil("the operator $operatorName") { operator?.name == operatorName }
    }

    /** Opens the bank list from the bank field and taps the row showing name. */
    private fun pickBank(form: TransaksiActivity, name: String): BankActivity {
        form.findViewById<View>(R.id.etBankCode).performClick()
        // The bank screen gets the very intent the form started, so it sees whatever extras the
        // form set.
        val banks = launch(BankActivity::class.java, nextStarted(form)!!)
        waitUntil("the bank lists") { withText(banks.window.decorView, name) != null }
        var row = withText(banks.window.decorView, name)!!
        // The tap is taken by the row's card, so the search climbs from the matched text to the
        // view with id cvBanks.
        while (row.id != R.id.cvBanks) row = row.parent as View
        row.performClick()
        return banks
    }

    @Test
    fun conversionFromAnEmptyFormOpensTheAdminNumber() {
        val user = signedIn()
        val form = launch(TransaksiActivity::class.java)
        form.typePhone("081298765432", "Telkomsel")
        form.type(R.id.etNominal, "100000")
        pickBank(form, "Bank BNI")
        form.type(R.id.etNorek, "1234567890")
        form.type(R.id.etNamaNasabah, "Budi Santoso")
        form.findViewById<View>(R.id.btnSubmit).performClick()

        val terms = latestDialog()!!
        val convert = terms.findViewById<Button>(R.id.btnConvert)
        // Convert stays disabled until the confirm box is checked.
        assertFalse(convert.isEnabled)
        terms.findViewById<CheckBox>(R.id.cbConfirm).performClick()
        assertTrue(convert.isEnabled)
        convert.performClick()

        waitUntil("the admin number screen") { form.isFinishing }
        val next = nextStarted(form)!!
        assertEquals(AdminNumberActivity::class.java.name, next.component!!.className)
        val trx = api.transactions.single()
        assertEquals(trx.id, next.getIntExtra("transaction_id", 0))
        // Worked example: 100000 of credit at rate 0.85 pays out 85000; the picked bank row stores
        // its code rather than its label, and a new transaction has status 1.
        assertEquals(
            listOf(user.id, "081298765432", 100000, 85000, "BNI", "1234567890", "Budi Santoso", 1),
            listOf(trx.user_id, trx.phone, trx.pulsa, trx.nominal_uang, trx.code_bank, trx.norek, trx.nama_nasabah, trx.status_id),
        )
    }

    @Test
    fun pickingAnEwalletFillsTheBankCodeAndFee() {
        signedIn()
        val form = launch(TransaksiActivity::class.java)
        val banks = pickBank(form, "DANA")
        // All four entries of the API's list show, and choosing one finishes the bank screen.
        assertTrue(texts(banks.window.decorView).containsAll(listOf("Bank BCA", "Bank BNI", "OVO", "DANA")))
        assertTrue(banks.isFinishing)
        assertEquals("DANA", form.findViewById<EditText>(R.id.etBankCode).text.toString())
        assertEquals("Fee 1500", form.findViewById<TextView>(R.id.tvFee).text.trim())

        // Picking a bank without a fee afterwards must clear both the label and the form's fee
        // back to 0.
        pickBank(form, "Bank BCA")
        assertEquals("", form.findViewById<TextView>(R.id.tvFee).text.trim())
        assertEquals(0, form.fee)
    }

    @Test
    fun aBankRowReusedForABankWithAFeeShowsTheFee() {
        signedIn()
        val banks = launch(BankActivity::class.java)
        val list = banks.findViewById<RecyclerView>(R.id.rvBank)
        waitUntil("the bank list") { list.adapter != null }
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // One holder bound twice acts as a recycled row: the second bind must show the fee that
        // the first bind had none of.
        val row = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(row, 0) // Bank BCA, no fee
        adapter.onBindViewHolder(row, 2) // Bank BRI, fee 2500
        val fee = row.itemView.findViewById<Button>(R.id.btnPrice)
        assertEquals(View.VISIBLE, fee.visibility)
        assertEquals("2500", fee.text.toString())
    }

    @Test
    fun aPickedContactFillsItsMobileNumberOnceContactsAreAllowed() {
        signedIn()
        val contacts = Robolectric.buildContentProvider(ContactsProvider::class.java).create(ContactsContract.AUTHORITY).get()
        // As the provider's first person, this contact gets id 1, which matches the uri handed
        // back to the form.
        contacts.people += "Ani" to "+62 812-3456-7890"
        val form = launch(TransaksiActivity::class.java)
        val pick = {
            form.findViewById<View>(R.id.ivContactPicker).performClick()
            val request = shadowOf(form).nextStartedActivityForResult
            assertEquals(ContactsContract.Contacts.CONTENT_TYPE, request.intent.type)
            shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 1)))
        }
        // Without READ_CONTACTS the provider still answers the contact's own uri but refuses its
        // phone table, so the field stays empty.
        pick()
        assertEquals("", form.findViewById<EditText>(R.id.etPhone).text.toString())

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        pick()
        // The stored number +62 812-3456-7890 comes back as digits only: 6281234567890.
        assertEquals("6281234567890", form.findViewById<EditText>(R.id.etPhone).text.toString())
    }

    @Test
    fun payoutPreviewShowsUnavailableMinMaxAndTier() {
        signedIn()
        val form = launch(TransaksiActivity::class.java)
        val preview = form.findViewById<TextView>(R.id.tvAutoCompleter)
        fun nominal(value: String, shown: String) {
            form.type(R.id.etNominal, value)
            waitUntil("the preview '$shown'") { preview.text.trim() == shown }
        }
        form.typePhone("083112345678", "Axis")
        // An operator that the service does not take shows as unavailable, whatever the amount.
        nominal("100000", "Axis tidak tersedia")
        form.typePhone("081298765432", "Telkomsel")
        nominal("5000", "Min transaksi Telkomsel 10000")
        nominal("2000000", "Max transaksi Telkomsel 1000000")
        // Inside the limits the preview shows the payout: 20000 at rate 0.8 gives 16000, a lower
        // rate than the 0.85 the 100000 conversion got.
        nominal("20000", "Anda mendapat 16000 (Rate 0.8)")
    }

    @Test
    fun anEmptyFieldShowsItsErrorAndNoTerms() {
        signedIn()
        val form = launch(TransaksiActivity::class.java)
        form.type(R.id.etPhone, "081298765432")
        form.type(R.id.etNominal, "100000")
        // The bank code is typed directly, which skips the bank list.
        form.type(R.id.etBankCode, "BRI")
        form.type(R.id.etNamaNasabah, "Budi Santoso")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        // Only the empty account-number field is flagged; filled fields keep no error, and
        // validation stops before the terms dialog.
        assertEquals("Cannot be empty", form.findViewById<EditText>(R.id.etNorek).error)
        assertNull(form.findViewById<EditText>(R.id.etNamaNasabah).error)
        assertNull(latestDialog())
    }
}
