/*
 * Shows two vertical lists, one of banks and one of e-money entries, filled by the injected
 * presenter. On create it inflates the view binding, attaches itself and only then asks the
 * presenter to load. On destroy it has the presenter clear its pending requests so results stop
 * arriving at a finished screen.
 */
package id.midatia.zonaconvert.ui.bank

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import id.midatia.zonaconvert.adapter.BankAdapter
import id.midatia.zonaconvert.databinding.ActivityBankBinding
import id.midatia.zonaconvert.model.bank.Banks
import id.midatia.zonaconvert.ui.base.BaseActivity
import javax.inject.Inject

@AndroidEntryPoint
class BankActivity: Hilt_BankActivity(), BankContract.View {
    private lateinit var binding: ActivityBankBinding

    @Inject
    lateinit var presenter: BankPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before loadBanks, since the presenter's view is lateinit.
        presenter.attach(this)
        presenter.loadBanks()
    }

    override fun showBanks(list: MutableList<Banks>) {
        binding.rvBank.adapter = BankAdapter(this, list)
        binding.rvBank.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    override fun showEmoney(list: MutableList<Banks>) {
        binding.rvEmoney.adapter = BankAdapter(this, list)
        binding.rvEmoney.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unsubscribe()
    }
}
