/*
 * Shows one proof image whose URL comes in the "image" extra, loaded with Glide and scaled to fit
 * inside the image view, and lets the user save it through the shared detail presenter. The
 * presenter is attached in onCreate and unsubscribed in onDestroy, and a finished download comes
 * back through downloadSuccess as a snackbar.
 */
package id.midatia.zonaconvert.ui.detail_transaksi

import android.os.Bundle
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import id.midatia.zonaconvert.databinding.ActivityBuktiBinding
import id.midatia.zonaconvert.model.operator.Operator
import id.midatia.zonaconvert.model.transaksi.Transaksi
import id.midatia.zonaconvert.ui.base.BaseActivity
import javax.inject.Inject

@AndroidEntryPoint
class BuktiActivity : Hilt_BuktiActivity(), DetailTransaksiContract.View {
    private lateinit var binding: ActivityBuktiBinding

    @Inject
    lateinit var presenter: DetailTransaksiPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuktiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // DetailTransaksiActivity puts bukti_bank under this key, and only when it is non-empty;
        // if the screen is started without the extra, the value is null.
        val urlImage = intent.getStringExtra("image")

        Glide.with(this)
            .load(urlImage)
            .centerInside()
            .into(binding.ivBukti)

        onBack(binding.ivBack)
        //init presenter
        presenter.attach(this)

        binding.btnDownload.setOnClickListener{
            // With a null URL the download button does nothing, so the presenter never gets an
            // empty request.
            urlImage?.let { url -> presenter.download(url) }
        }

    }


    override fun autoCompleteSuccess(operator: Operator) {
        TODO("Not yet implemented")
    }

    override fun cancelTrxSuccess() {
        TODO("Not yet implemented")
    }

    override fun showTransaksi(transaksi: Transaksi) {
        TODO("Not yet implemented")
    }

    override fun updateSuccess() {
        TODO("Not yet implemented")
    }

    override fun downloadSuccess() {
        snackIt("berhasil disimpan di folder download")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the attach call in onCreate for this view.
        presenter.unsubscribe()
    }
}
