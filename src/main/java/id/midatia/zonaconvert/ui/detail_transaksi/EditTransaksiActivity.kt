/*
 * Loads a transaction by its id, fills the edit form, and looks up the operator for its phone
 * number. While the nominal is typed, it prices it against that operator's limits and rate tiers.
 * The activity calls the presenter, which answers through the View methods here. The fields
 * nominal and rate are shared: the text watcher writes them and the submit handler reads them.
 * Submit is set up only after showTransaksi has received the loaded data.
 */
package id.midatia.zonaconvert.ui.detail_transaksi

import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.jakewharton.rxbinding.widget.RxTextView

import dagger.hilt.android.AndroidEntryPoint

import id.midatia.zonaconvert.databinding.ActivityEditTransaksiBinding
import id.midatia.zonaconvert.model.autocomplete.ReqAutoComplete
import id.midatia.zonaconvert.model.operator.Operator
import id.midatia.zonaconvert.model.transaksi.ReqEditTrx
import id.midatia.zonaconvert.model.transaksi.Transaksi
import id.midatia.zonaconvert.utils.*

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class EditTransaksiActivity : Hilt_EditTransaksiActivity(), DetailTransaksiContract.View {
    private lateinit var binding: ActivityEditTransaksiBinding

    @Inject
    lateinit var presenter: DetailTransaksiPresenter
    /**
     * Stays null until autoCompleteSuccess runs; while null, a typed nominal is not priced and the
     * payout stays 0.
     */
    var operator: Operator? = null
    /**
     * The payout sent as the third field of ReqEditTrx; 0 blocks submit.
     */
    var nominal: Int = 0
    var rate: Float = 0F

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditTransaksiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTitleToolbar.text = "Edit Transaksi"

        // Falls back to 9999 when the intent carries no "id" extra.
        val id = intent.getIntExtra("id", 9999)
        // Must come before loadDetailTransaksi, because the presenter uses its view as soon as a
        // request starts.
        presenter.attach(this)
        presenter.loadDetailTransaksi(id)
    }

    override fun showTransaksi(data: Transaksi) {
        binding.etPhone.setText(data.phone.toString())
        binding.etBankCode.setText(data.code_bank.toString())
        binding.etNamaNasabah.setText(data.nama_nasabah.toString())
        binding.etNorek.setText(data.norek.toString())
        binding.etNominal.setText(data.pulsa.toString())

        // The operator arrives asynchronously, so a nominal typed before then is left unpriced.
        presenter.autoComplete(ReqAutoComplete(data.phone))

        binding.btnSubmit.setOnClickListener {
            // Sends the payout and rate that belong to the nominal shown. A nominal that no tier
            // has matched (yet) has none, and nothing is sent.
            if (nominal == 0) {
                onError("Nominal tidak sesuai rate")
                return@setOnClickListener
            }
            // Sends the transaction id, the entered nominal, then the computed payout and rate.
            presenter.doUpdate(ReqEditTrx(
                data.id,
                binding.etNominal.value,
                nominal,
                rate
            ))
        }

        // The check runs 1000 ms after typing stops. An error ends the stream silently instead of
        // crashing. Each change drops the payout at once, until the check finds a tier for it.
        RxTextView.textChanges(binding.etNominal)
            .doOnNext { nominal = 0; rate = 0F }
            .debounce(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { e: Throwable? -> Observable.empty() }
            .subscribe { text ->
                if (text.length >= 4){
                    // Input shorter than four characters, such as "999", is not checked, so the
                    // payout stays 0.
                    if(operator != null) {
                        val value = binding.etNominal.value
                        if (operator!!.status == 0){
                            binding.tvAutoCompleter.text = "${operator!!.name} tidak tersedia"
                        } else if(value < operator!!.min){
                            binding.tvAutoCompleter.text = "Min transaksi ${operator!!.name} ${operator!!.min} "
                        } else if(value > operator!!.max){
                            binding.tvAutoCompleter.text = "Max transaksi ${operator!!.name} ${operator!!.max} "
                        } else {
                            // Every tier is checked and the last match wins. For example, value
                            // 50000 in a tier with lt 10000, ht 100000 and rate 0.8 gives nominal
                            // 40000 and rate 0.8. With no match, nominal stays 0 and the label is
                            // unchanged.
                            operator!!.rate.forEach{
                                if (value >= it.lt && value <= it.ht){
                                    // toInt drops any fractional part of the product.
                                    nominal = (value * it.rate).toInt()
                                    rate = it.rate.toFloat()
                                    binding.tvAutoCompleter.text = "Anda mendapat ${nominal} (Rate ${it.rate})"
                                }
                            }
                        }
                    }
                }
            }
        // Until the nominal is changed, the stored payout and rate belong to it.
        nominal = data.nominal_uang
        // These assignments follow the subscribe because RxBinding's textChanges emits the current
        // text at once, and its doOnNext would otherwise zero them.
        rate = data.rate.toFloat()

        binding.ivBack.onBack()
    }

    override fun autoCompleteSuccess(data: Operator) {
        // Replaces any earlier operator; later typing checks read this one.
        operator = data
    }

    override fun updateSuccess() {
        Toast.makeText(this, "berhasil diupdate", Toast.LENGTH_LONG).show()
        // Closes the edit screen after the update succeeds.
        finish()
    }

    override fun cancelTrxSuccess() {
    }

    override fun downloadSuccess() {
    }

    override fun showLoading() {
        binding.loading.show()
    }

    override fun hideLoading() {
        binding.loading.hide()
    }

    override fun onError(msg: String) {
        // Errors can end a request that showed the spinner, so it is hidden here too.
        binding.loading.hide()
        binding.root.snack(msg)
    }

    override fun onLogout() {
        binding.loading.hide()
        gotoSplash()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears pending presenter requests so their replies no longer reach this destroyed
        // activity.
        presenter.unsubscribe()
    }
}
