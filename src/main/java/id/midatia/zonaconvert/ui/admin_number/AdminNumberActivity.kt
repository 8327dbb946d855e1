/*
 * Shows the number a user should transfer phone credit to for one transaction, a countdown to the
 * upload deadline and a fixed FAQ list. onCreate reads the transaction id, attaches the injected
 * presenter and asks it to load the admin phone. The presenter answers through showAdminPhone,
 * which fills the number and amount and starts the countdown. While the number is empty the screen
 * waits, and an EventPhone received from RxBus fills it in and enables the upload button. The
 * upload button opens UploadBuktiActivity with the same id; onDestroy releases the bus
 * subscription, the presenter's requests and the timer.
 */
package id.midatia.zonaconvert.ui.admin_number

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.adapter.FaqAdapter
import id.midatia.zonaconvert.bus.RxBus
import id.midatia.zonaconvert.bus.RxEvent
import id.midatia.zonaconvert.databinding.ActivityAdminNumberBinding
import id.midatia.zonaconvert.model.admin_phone.AdminPhone
import id.midatia.zonaconvert.model.faq.Faq
import id.midatia.zonaconvert.ui.uploadbukti.UploadBuktiActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint
class AdminNumberActivity : Hilt_AdminNumberActivity(),AdminNumberContract.View {
    /**
     * Injected by Hilt; attach must run before loadAdminPhone, because the presenter's view is
     * lateinit.
     */
    @Inject lateinit var presenter: AdminNumberPresenter
    private lateinit var binding: ActivityAdminNumberBinding
    lateinit var list: List<Faq>
    /**
     * Assigned in onCreate and disposed in onDestroy, so the bus callback cannot touch the binding
     * after the screen is gone.
     */
    private lateinit var myDisposable : Disposable
    /**
     * Null until the first showAdminPhone; each later call cancels the old timer before storing a
     * new one.
     */
    private var timer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.findViewById<TextView>(R.id.tvTitlePage).text = "Nomor Admin"


        // getIntExtra returns 0 when the extra is absent, so 0 means no transaction and skips the
        // request.
        val id = intent.getIntExtra("transaction_id",0)
        presenter.attach(this)
        if(id != 0){
            presenter.loadAdminPhone(id)
        }

        // The id is forwarded under the key "id_transaction", even when it is 0, and finish
        // removes this screen from the back stack.
        binding.btnGoUpload.setOnClickListener {
            val intent = Intent(this,UploadBuktiActivity::class.java)
            intent.putExtra("id_transaction",id)
            startActivity(intent)
            finish()

        }

        // Covers the waiting state set by showAdminPhone: an EventPhone on the main thread
        // replaces the title, hides the animation and enables upload. Errors are only logged, and
        // an error ends this subscription.
        myDisposable = RxBus.listen(RxEvent.EventPhone::class.java)
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({ pesan: RxEvent.EventPhone ->
                binding.tvTitlePhoneNumber.text = "Silahkan transfer pulsa anda ke nomor"
                binding.animationView.visibility = View.GONE
                binding.ivCopy.visibility = View.VISIBLE
                binding.tvPhoneAdmin.text = pesan.phone
                binding.btnGoUpload.isEnabled = true

            }, { error: Throwable ->
                Log.e("sukowi", error.message.toString())
            })


        binding.ivCopy.setOnClickListener {
            copyText(binding.tvPhoneAdmin.text.toString())
        }

        // The FAQ entries are built locally each time onCreate runs; every item starts with the
        // flag false.
        val faq = ArrayList<Faq>()

        faq.add(Faq("Ketentuan Umum Transfer Pulsa XL/Axis","- Biaya Transfer Pulsa XL/Axis Mulai Dari 1.000 – 16.000\n" +
                "- Maksimal Transfer Pulsa/Hari 2.500.00 (Max 1X Kirim 500.000)\n" +
                "- Minimal Sisa Pulsa Setelah Melakukan Transfer Adalah 5.000 Atau Lebih\n", false))
        faq.add(Faq("Cara Transfer Pulsa XL Ke XL/AXIS","- Ketik *123*168*NomorTujuan*Nominal#" +
                "- Contoh *123*168*087812345678*500000#",false))

        faq.add(Faq("Cara Transfer Pulsa AXIS Ke AXIS/XL","- Ketik *123*8461*4*NomorTujuan*Nominal#\n" +
                "- Contoh *123*8461*4*083123456789*500000#\n",false))

        faq.add(Faq("Ketentuan Umum Transfer Pulsa Telkomsel","- Biaya Transfer Pulsa Telkomsel Mulai Dari 1.850 – 22.000\n" +
                "- Maksimal Transfer Pulsa/Hari 999.000\n" +
                "- Minimal Sisa Pulsa Setelah Melakukan Transfer Adalah 2.000 Atau Lebih\n",false))

        faq.add(Faq("Cara Transfer Pulsa Telkomsel Ke Telkomsel","- *858*NomorTujuan*Nominal#\n" +
                "- Contoh *858*08123456789*500000#\n",false))

        faq.add(Faq("Ketentuan Umum Transfer Pulsa Tri","- Biaya Transfer Pulsa Tri Adalah Rp 500\n" +
                "- Maksimal Transfer Pulsa/Hari 1.000.000 (Max 1X Kirim 200.000)\n" +
                "- Minimal Sisa Pulsa Setelah Melakukan Transfer Adalah 5.000 Atau Lebih\n",false))
        faq.add(Faq("Cara Transfer Pulsa Tri Ke Tri","- Ketik *323# Kemudian Tekan Call/OK\n" +
                "- Ketik Nomor Tujuan Kirim Pulsa\n" +
                "- Masukkan Nominal Pulsa Yang Ingin DitransferKetentuan Umum Transfer Pulsa Indosat\n" +
                "- Biaya Transfer Pulsa Indosat Adalah Rp 600\n" +
                "- Maksimal Transfer Pulsa/Hari 1.000.000 (Max 1X Kirim 200.000)\n" +
                "- Minimal Sisa Pulsa Setelah Melakukan Transfer Adalah 5.000 Atau Lebih\n",false))
        faq.add(Faq("Cara Transfer Pulsa Indosat Ke Indosat","- Buka SMS, Buat Pesan dengan format TRANSFERPULSA(spasi)NomorHP(spasi)Nominal Pulsa yang akan dikirimkan\n" +
                "- Contoh TRANSFERPULSA 085812345678 500000\n" +
                "- Setelah itu, Akan Ada Konfirmasi SMS Token Yang Dikirimkan Ke Nomor Kalian.\n" +
                "- Ketik OK diikuti nomer token.\n" +
                "- Selanjutnya, kirim kode token tersebut ke 151",false))

        list = faq

        binding.rvFaq.apply {
            adapter = FaqAdapter(this@AdminNumberActivity, list)
            layoutManager = LinearLayoutManager(this@AdminNumberActivity)
        }



    }




    /**
     * Copies the shown number as a plain-text clip labelled "text", replacing the current
     * clipboard content, then reports through snackIt.
     */
    fun copyText(data: String) {
        val clipboard: ClipboardManager =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", data)
        clipboard.setPrimaryClip(clip)
        snackIt("Berhasil disalin")
    }

    /**
     * Called on the main thread by the presenter; a created_at that does not match the pattern
     * makes sdf.parse throw ParseException out of this method.
     */
    @Throws(ParseException::class)
    override fun showAdminPhone(adminPhone: AdminPhone) {
        binding.tvPhoneAdmin.text = adminPhone.phone
        binding.tvNominal.text = adminPhone.pulsa.toString()

        // Null and empty are treated alike: upload is disabled, the waiting animation shows and
        // copying is hidden until a number arrives.
        if(adminPhone.phone.isNullOrEmpty()){
            binding.tvTitlePhoneNumber.text = "Menunggu Nomor HP dari admin"
            binding.btnGoUpload.isEnabled = false
            binding.animationView.visibility = View.VISIBLE
            binding.ivCopy.visibility = View.GONE
        }else{
            binding.animationView.visibility = View.GONE
            binding.ivCopy.visibility = View.VISIBLE
            binding.btnGoUpload.isEnabled = true
        }


        val dateFromServer = adminPhone.created_at
        // No time zone is set, so created_at is read in the device's default zone. Example:
        // created 10:00:00, deadline 12:00:00, now 11:30:00 gives millisDiff 1,800,000, a
        // 30-minute countdown.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dates = sdf.parse(dateFromServer)

        // The upload deadline is two hours after the transaction was created
        dates.time += 2 * 60 * (60 * 1000)
        val now = System.currentTimeMillis()
        val millisDiff = dates.time - now

        // If the deadline has passed, millisDiff is zero or negative, and CountDownTimer goes
        // straight to onFinish, which hides the upload button. A countdown already running is
        // replaced, and onDestroy cancels the last one.
        timer?.cancel()
        timer = object : CountDownTimer(millisDiff, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvCountDown.text = timeString(millisUntilFinished)
            }

            override fun onFinish() {
                binding.btnGoUpload.visibility = View.GONE
            }
        }.start()
    }

    /**
     * Splits the remaining milliseconds into fields, for example 5,025,000 ms is 1 h 23 min 45 s
     * and gives "01 jam : 23 menit : 45 detik".
     */
    private fun timeString(millisUntilFinished: Long): String {
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        // Whole days are removed first so the hours stay below 24. The format prints only hours,
        // minutes and seconds.
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished - TimeUnit.DAYS.toMillis(days))
        val minutes = TimeUnit.MILLISECONDS.toMinutes(
            millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                    - TimeUnit.HOURS.toMillis(hours)
        )
        val seconds = TimeUnit.MILLISECONDS.toSeconds(
            millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                    - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes)
        )
        return String.format(
            Locale.getDefault(),
            "%02d jam : %02d menit : %02d detik",
            hours,
            minutes,
            seconds
        )
    }


    /**
     * Cancelling the timer stops further onTick calls from writing to views that no longer exist.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(!myDisposable.isDisposed) myDisposable.dispose()
        presenter.unsubscribe()
        timer?.cancel()
    }
}
