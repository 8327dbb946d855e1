/*
 * Collects a credit conversion request (phone, nominal, bank code, account number and customer
 * name) and sends it through the injected presenter. The bank choice arrives from BankActivity as
 * an RxBus event that fills the bank code and fee. A typed phone number triggers an autocomplete
 * request, and its answer, delivered to autoCompleteSuccess, stores the Operator that checks and
 * prices the nominal as it is typed. A validated submit opens a confirmation dialog whose convert
 * button calls presenter.doConvert. The presenter's callbacks then either show a summary dialog or
 * move on to AdminNumberActivity, and operator, fee, bank and the current dialog are shared across
 * these steps.
 */
package id.midatia.zonaconvert.ui.transaksi

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.afollestad.vvalidator.form
import com.jakewharton.rxbinding.widget.RxTextView

import dagger.hilt.android.AndroidEntryPoint

import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.bus.RxBus
import id.midatia.zonaconvert.bus.RxEvent
import id.midatia.zonaconvert.model.autocomplete.ReqAutoComplete
import id.midatia.zonaconvert.model.bank.Banks
import id.midatia.zonaconvert.model.operator.Operator
import id.midatia.zonaconvert.model.transaksi.ReqDoConvert
import id.midatia.zonaconvert.model.transaksi.Transaksi
import id.midatia.zonaconvert.ui.admin_number.AdminNumberActivity
import id.midatia.zonaconvert.ui.bank.BankActivity
import id.midatia.zonaconvert.utils.*

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class TransaksiActivity : Hilt_TransaksiActivity(), TransaksiContract.View {

    /**
     * Injected by Hilt; it must be attached in onCreate before any listener calls it, and it is
     * unsubscribed in onDestroy.
     */
    @Inject lateinit var presenter: TransaksiPresenter
    /**
     * Stays null until autoCompleteSuccess runs, and while it is null the nominal watcher shows
     * nothing.
     */
    var operator: Operator? = null
    /**
     * Subtracted from nominal_uang in the summary dialog; it is 0 whenever the chosen bank has no
     * fee or a zero fee.
     */
    var fee = 0
    /**
     * Each getter calls findViewById on every access, so views are looked up again on each use
     * rather than cached.
     */
    private val tvTitleToolbar: TextView get() = findViewById(R.id.tvTitleToolbar)
    private val ivContactPicker: View get() = findViewById(R.id.ivContactPicker)
    private val ivBack: View get() = findViewById(R.id.ivBack)
    private val etBankCode: EditText get() = findViewById(R.id.etBankCode)
    private val tvFee: TextView get() = findViewById(R.id.tvFee)
    private val etPhone: EditText get() = findViewById(R.id.etPhone)
    private val etNominal: EditText get() = findViewById(R.id.etNominal)
    private val tvAutoCompleter: TextView get() = findViewById(R.id.tvAutoCompleter)
    private val etNorek: EditText get() = findViewById(R.id.etNorek)
    private val etNamaNasabah: EditText get() = findViewById(R.id.etNamaNasabah)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaksi)
        // Attaching happens before any listener below is set up, so presenter calls from them have
        // a view to report to.
        presenter.attach(this)

        tvTitleToolbar.text = "Transaksi"

        checkPermission(Manifest.permission.READ_CONTACTS)

        // Every field must be non-empty, and vvalidator runs the submit callback only when all of
        // these checks pass.
        form {
            input(R.id.etPhone) {
                isNotEmpty()
            }
            input(R.id.etNominal) {
                isNotEmpty()
            }
            input(R.id.etBankCode) {
                isNotEmpty()
            }
            input(R.id.etNorek) {
                isNotEmpty()
            }
            input(R.id.etNamaNasabah) {
                isNotEmpty()
            }
            submitWith(R.id.btnSubmit) {
                showDialog()
            }
        }

        ivContactPicker.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = ContactsContract.Contacts.CONTENT_TYPE
            // Request code 9999 is the one onActivityResult matches to read the picked contact.
            startActivityForResult(intent, 9999)
        }

        ivBack.setOnClickListener { onBackPressed() }

        // The bank list does not return a result to this activity; the choice comes back through
        // the RxBus subscription below.
        etBankCode.setOnClickListener {
            startActivity(Intent(this, BankActivity::class.java))
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }

        // Kept in myDisposable so onDestroy can dispose it. Each event replaces the bank, the code
        // text and the fee together.
        myDisposable = RxBus.listen(RxEvent.EventBank::class.java).subscribe {

            etBankCode.setText(it.bank.code.toString())
            bank = it.bank
            // A bank with a non-null, non-zero fee sets fee and its label; any other bank clears
            // both.
            tvFee.text = ""
            this@TransaksiActivity.fee = 0
            if (it.bank.fee != null) {
                if (it.bank.fee != 0) {
                    tvFee.text = " Fee ${it.bank.fee} "
                    this@TransaksiActivity.fee = it.bank.fee!!
                }
            }

        }

        // Debounce fires only after one second with no typing, and onErrorResumeNext ends the
        // stream quietly instead of crashing.
        RxTextView.textChanges(etPhone)
            .debounce(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { Observable.empty<CharSequence>() }
            .subscribe {
                // At least 10 characters are needed before an autocomplete request is sent.
                if (it.length > 9) {
                    presenter.autoComplete(ReqAutoComplete(it.toString()))
                }
            }

        RxTextView.textChanges(etNominal)
            .debounce(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { Observable.empty<CharSequence>() }
            .subscribe {
                // Needs at least 4 characters and a known operator, so changing the operator alone
                // does not refresh this label until the nominal text changes again.
                if (it.length >= 4 && operator != null) {
                    val myNominal = etNominal.value

                    // Checked in order: unavailable when status is 0, then below min, then above
                    // max, and only then the rate tiers.
                    if (operator!!.status == 0) {
                        tvAutoCompleter.text = "${operator!!.name} tidak tersedia"
                    } else if (myNominal < operator!!.min) {
                        tvAutoCompleter.text = "Min transaksi ${operator!!.name} ${operator!!.min} "
                    } else if (myNominal > operator!!.max) {
                        tvAutoCompleter.text = "Max transaksi ${operator!!.name} ${operator!!.max} "
                    } else {
                        // A tier matches when lt <= nominal <= ht, bounds included. If tiers
                        // overlap, the last match wins; if none match, the label keeps its earlier
                        // text. Example: nominal 100000 at rate 0.8 shows 80000, with toInt
                        // dropping any fraction.
                        operator!!.rate.forEach {
                            if (myNominal >= it.lt && myNominal <= it.ht) {
                                tvAutoCompleter.text = "Anda mendapat ${(myNominal * it.rate).toInt()} (Rate ${it.rate})"
                            }
                        }
                    }

                }
            }

        ivBack.onBack()

    }

    /**
     * Builds a new dialog on each submit and stores it in dialog, the same reference the other
     * dialogs use for dismissal.
     */
    fun showDialog() {
        val layoutInflater: LayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = layoutInflater.inflate(R.layout.dialog_confirm_transaction, null)

        val wvConfirm = popupView.findViewById<WebView>(R.id.wvConfirm)
        val cbConfirm = popupView.findViewById<CheckBox>(R.id.cbConfirm)
        val btnKembali = popupView.findViewById<Button>(R.id.btnKembali)
        val btnConvert = popupView.findViewById<Button>(R.id.btnConvert)

        val text: String = """✅ Apakah Kamu Bisa Memastikan Pulsa Yang Kamu Kirimkan Bukan Dari Hasil Kejahatan Seperti: Penipuan, Hacking, Bug System, Judi Online, VCS, Dan Sumber Ilegal Lainnya ?<br><br>Saya Pastikan Aman<br><br>✅ Zona Convert Berhak Verifikasi Identitas Kamu Dan Validasi Sumber Pulsa Apabila Convert Pulsa Kamu Kami Anggap Mencurigakan.<br><br>Ya, Saya Setuju<br><br>✅ Kebijakan Zona Convert: Apabila Dikemudian Hari Ditemukan Pulsa Tersebut Hasil Tindak Pidana Maka Akan Menjadi Tanggung Jawab Pihak Konsumen, Dan Melepaskan Segala Tuntutan Kepada Pihak Zona Convert dan Akan Diproses Sesuai Dengan Ketentuan Hukum Yang Berlaku.<br>"""
        // With the asset base URL, any relative reference in the HTML resolves against the app's
        // assets folder.
        wvConfirm.loadDataWithBaseURL("file:///android_asset/", text, "text/html", "utf-8", null)

        // Convert is usable only while the box is ticked, and unticking disables it again.
        cbConfirm.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                btnConvert.isEnabled = true
            } else {
                btnConvert.isEnabled = false
            }
        }

        // The dialog is dismissed first. The request is then built from the field contents at
        // click time, with the nominal sent as the string of etNominal.value rather than the raw
        // text.
        btnConvert.setOnClickListener {
            dialog?.dismiss()
            presenter.doConvert(
                ReqDoConvert(
                    etPhone.text.toString(),
                    etNominal.value.toString(),
                    etBankCode.text.toString(),
                    etNorek.text.toString(),
                    etNamaNasabah.text.toString()
                )
            )
        }

        btnKembali.setOnClickListener {
            dialog?.dismiss()
        }
        wvConfirm.getSettings().setJavaScriptEnabled(true)

        wvConfirm.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)

        // The shared dialog reference now points at this confirmation dialog, so the back button
        // and convert button both close it.
        dialog = Dialog(this, R.style.DialogCustomTheme)
        dialog?.setContentView(popupView)
        dialog?.show()
    }

    /**
     * Only request code 9999 is handled; a cancelled pick leaves resultCode other than RESULT_OK
     * and changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            9999 -> if (RESULT_OK == resultCode) {
                // Only the picked contact is readable without the contacts permission; the
                // lookups below read the whole tables, so the permission is asked for again.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    checkPermission(Manifest.permission.READ_CONTACTS)
                    return
                }

                // Queries the picked contact's own URI; its first row supplies the _ID used for
                // the lookups below.
                val pickedCursor: Cursor? = data?.data?.let { contentResolver.query(it, null, null, null, null) }
                if (pickedCursor!!.moveToFirst()) {
                    val contactName = pickedCursor.getString(pickedCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    val resolver = this.contentResolver
                    // Look up the picked contact by its id, then pick its mobile number
                    val contactCursor = resolver.query(
                        ContactsContract.Contacts.CONTENT_URI,
                        null,
                        ContactsContract.Contacts._ID + " = ?",
                        arrayOf(pickedCursor.getString(pickedCursor.getColumnIndex(ContactsContract.Contacts._ID))),
                        null
                    )
                    if (contactCursor!!.moveToFirst()) {
                        val contactId = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts._ID))
                        // CONTACT_ID comes from the Contacts row found by id. All phone
                        // rows for that contact are then scanned.
                        val phoneCursor = resolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                            null,
                            null
                        )
                        // Starting before the first row, moveToNext visits every phone row. Only
                        // TYPE_MOBILE rows write to etPhone, so with several mobile numbers the
                        // last one read wins, and home or other types are ignored.
                        while (phoneCursor!!.moveToNext()) {
                            val number = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            val type = phoneCursor.getInt(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))
                            when (type) {
                                ContactsContract.CommonDataKinds.Phone.TYPE_HOME -> {
                                }
                                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> {
                                    // Every character outside A-Z, a-z and 0-9 is removed, so "+1
                                    // (555) 010-0199" becomes "15550100199".
                                    etPhone.setText(number.replace("[^A-Za-z0-9]".toRegex(), ""))
                                }
                                else -> {
                                }
                            }
                        }
                        // Cursors are closed innermost first, each inside the branch where it was
                        // opened.
                        phoneCursor.close()
                    }
                    contactCursor.close()
                }
                pickedCursor.close()
            }
        }
    }

    /**
     * Called by the presenter with the server's Transaksi. It shows a summary whose bank name
     * comes from the last bank event rather than from the response.
     */
    override fun onTransactionSuccess(transaksi: Transaksi) {
        val layoutInflater: LayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflate a custom view using layout inflater
        val popupView: View = layoutInflater.inflate(R.layout.dialog_confirm, null)
        var tvPhoneDialog = popupView.findViewById<TextView>(R.id.tvPhoneDialog)
        var tvBankDialog = popupView.findViewById<TextView>(R.id.tvBankDialog)
        var tvNorekDialog = popupView.findViewById<TextView>(R.id.tvNorekDialog)
        var tvUangDialog = popupView.findViewById<TextView>(R.id.tvUangDialog)
        var tvPulsaDialog = popupView.findViewById<TextView>(R.id.tvPulsaDialog)
        var tvAtasNama = popupView.findViewById<TextView>(R.id.tvAtasNama)
        var btnDoConvert = popupView.findViewById<Button>(R.id.btnDoConvert)
        var btnBatal = popupView.findViewById<Button>(R.id.btnBatal)

        tvPhoneDialog.text = transaksi.phone
        tvBankDialog.text = bank.bank_name
        tvNorekDialog.text = transaksi.norek
        // Shows the money after the bank fee; for example, nominal_uang 95000 with fee 5000
        // displays 90000.
        tvUangDialog.text = "${transaksi.nominal_uang - fee}"
        tvPulsaDialog.text = "${transaksi.pulsa}"

        // The account holder name is read from the form field, not from the transaksi object.
        tvAtasNama.text = "${etNamaNasabah.text}"

        btnBatal.setOnClickListener {
            dialog?.dismiss()
        }
        // This sends the same request as the confirmation dialog, and closes this dialog first.
        btnDoConvert.setOnClickListener {
            dialog?.dismiss()
            presenter.doConvert(
                ReqDoConvert(
                    etPhone.text.toString(),
                    etNominal.value.toString(),
                    etBankCode.text.toString(),
                    etNorek.text.toString(),
                    etNamaNasabah.text.toString()
                )
            )
        }
        // Replaces the shared dialog reference, so the summary's own buttons dismiss this dialog.
        dialog = Dialog(this, R.style.DialogCustomTheme)
        dialog?.setContentView(popupView)
        dialog?.show()
    }

    /**
     * The transaction id and pulsa amount are passed under the keys transaction_id and nominal,
     * and finish removes this form from the back stack.
     */
    override fun onConvertSuccess(transaksi: Transaksi) {
        val intent = Intent(this, AdminNumberActivity::class.java)
        intent.putExtra("transaction_id", transaksi.id)
        intent.putExtra("nominal", transaksi.pulsa)
        startActivity(intent)
        finish()
    }

    /**
     * Only stores the operator; the nominal label updates on the next debounced change to
     * etNominal.
     */
    override fun autoCompleteSuccess(operator: Operator) {
        this.operator = operator
    }

    /**
     * Set by each bank event and read by onTransactionSuccess for the bank name.
     */
    lateinit var bank: Banks

    private lateinit var myDisposable: Disposable
    /**
     * Disposes the bank event subscription if it is still active and releases the presenter's
     * subscriptions.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!myDisposable.isDisposed)
            myDisposable.dispose()
        presenter.unsubscribe()
    }

}
