/*
 * Loads one transaction by the "id" extra through the injected presenter and renders it when the
 * presenter calls showTransaksi. The transaction's status decides which actions appear: edit,
 * cancel and send proof for an open transaction, or viewing the bank proof once it exists. Each
 * action opens another screen with the transaction id or the proof URL as an extra. Cancelling
 * asks for confirmation in a dialog, and cancelTrxSuccess closes the screen after the presenter
 * confirms.
 */
package id.midatia.zonaconvert.ui.detail_transaksi

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.databinding.ActivityDetailTransaksiBinding
import id.midatia.zonaconvert.model.operator.Operator
import id.midatia.zonaconvert.model.transaksi.Transaksi
import id.midatia.zonaconvert.ui.admin_number.AdminNumberActivity
import id.midatia.zonaconvert.ui.base.BaseActivity
import javax.inject.Inject

@AndroidEntryPoint
class DetailTransaksiActivity : Hilt_DetailTransaksiActivity(), DetailTransaksiContract.View {

    private lateinit var binding: ActivityDetailTransaksiBinding

    @Inject
    lateinit var presenter: DetailTransaksiPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailTransaksiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //init presenter
        presenter.attach(this)

        //set title pada toolbar
        binding.tvTitleToolbar.text = "Detail Transaksi"

        //get id transaction
        val transactionId = intent.getIntExtra("id",9999)

        presenter.loadDetailTransaksi(transactionId)
    }

    /**
     * The click listeners are set here rather than in onCreate because they capture this
     * transaksi, so the buttons do nothing until the data has arrived.
     */
    override fun showTransaksi(transaksi: Transaksi) {
        binding.tvPhoneDialog.text = transaksi.phone
        binding.tvPulsaDialog.text = transaksi.pulsa.toString()
        binding.tvBankDialog.text = transaksi.code_bank
        binding.tvUangDialog.text = transaksi.nominal_uang.toString()
        binding.tvNorekDialog.text = transaksi.norek.toString()
        binding.tvAtasNama.text = transaksi.nama_nasabah
        // An empty or null keterangan leaves the row at its layout visibility, and the row is
        // shown only when there is text.
        if(transaksi.keterangan.isNullOrEmpty()){

        }else{
            binding.tvKeterangan.text = transaksi.keterangan
            binding.trKeterangan.visibility = View.VISIBLE
        }

        // For example, status_id 1 shows Kirim Bukti, Batal and Ubah and hides Lihat Bukti. Any
        // other value, such as 2, hides those three and shows Lihat Bukti only when bukti_bank is
        // neither null nor "".
        if(transaksi.status_id == 1){
            binding.btnKirimBukti.visibility = View.VISIBLE
            binding.btnBatal.visibility = View.VISIBLE
            binding.btnUbah.visibility = View.VISIBLE
            binding.btnLihatBukti.visibility = View.GONE
        }else{
            binding.btnKirimBukti.visibility = View.GONE
            binding.btnBatal.visibility = View.GONE
            binding.btnUbah.visibility = View.GONE
            Log.d("Dani",transaksi.bukti_bank.toString())
            if(transaksi.bukti_bank == null || transaksi.bukti_bank == ""){
                binding.btnLihatBukti.visibility = View.GONE
            }else{
                binding.btnLihatBukti.visibility = View.VISIBLE
                binding.btnLihatBukti.setOnClickListener{
                    val intent = Intent(this,BuktiActivity::class.java)
                    // The key "image" must match the one BuktiActivity reads.
                    intent.putExtra("image",transaksi.bukti_bank)
                    startActivity(intent)
                }
            }
        }

        binding.btnKirimBukti.setOnClickListener{
            val intent = Intent(this,AdminNumberActivity::class.java)
            // This screen expects the key "transaction_id", while the edit screen below reads
            // "id".
            intent.putExtra("transaction_id",transaksi.id)
            startActivity(intent)
        }

        binding.btnUbah.setOnClickListener{
            val intent = Intent(this,EditTransaksiActivity::class.java)
            intent.putExtra("id",transaksi.id)
            startActivity(intent)
        }

        binding.btnBatal.setOnClickListener{
            val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Reuses the camera/gallery chooser layout as a yes/no prompt, with btnCamera as "Iya"
            // and btnGallery as "Tidak".
            val view: View = inflater.inflate(R.layout.dialog_source, null)
            val cameraView = view.findViewById<Button>(R.id.btnCamera)
            val galleryView = view.findViewById<Button>(R.id.btnGallery)
            val tvTitle = view.findViewById<TextView>(R.id.tvTitleDialog)
            tvTitle.text = "Anda yakin akan membatalkan transaksi?"
            galleryView.text = "Tidak"
            cameraView.text = "Iya"
            // Confirming does not dismiss the dialog; the screen closes through finish in
            // cancelTrxSuccess.
            cameraView.setOnClickListener { presenter.cancelTransaction(transaksi.id) }
            galleryView.setOnClickListener {
                // dialog is assigned below before the dialog is shown, so it refers to this dialog
                // when the button is tapped.
                dialog?.dismiss()
            }
            // Every tap on Batal builds a new dialog and replaces the reference held in dialog.
            dialog = Dialog(this,R.style.DialogCustomTheme)
            dialog?.setContentView(view)
            dialog?.show()
        }

        onBack(binding.ivBack)
    }

    override fun autoCompleteSuccess(operator: Operator) {

    }

    override fun cancelTrxSuccess() {
        Toast.makeText(this, "Berhasil dibatalkan", Toast.LENGTH_LONG).show()
        // Closes the detail screen after a successful cancel, so stale status and buttons are not
        // left on screen.
        finish()
    }

    override fun updateSuccess() {

    }

    override fun downloadSuccess() {

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unsubscribe()
    }
}
