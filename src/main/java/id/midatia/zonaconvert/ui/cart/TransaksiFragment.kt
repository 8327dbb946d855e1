/*
 * Shows the transactions for one status as a vertical list. newInstance stores the status as a
 * JSON string under ARG_PARAM, and onCreate parses it back into a StatusTransaksi. onViewCreated
 * then attaches to the presenter and loads transactions by that status's id. The reply arrives in
 * showTransaksi, which fills the RecyclerView.
 */
package id.midatia.zonaconvert.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.adapter.CartAdapter
import id.midatia.zonaconvert.model.status_transaksi.StatusTransaksi
import id.midatia.zonaconvert.model.transaksi.Transaksi

import javax.inject.Inject

const val ARG_PARAM = "status"

/**
 * A simple [Fragment] subclass.
 * Use the [TransaksiFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class TransaksiFragment : Hilt_TransaksiFragment(), CartContract.View {

    @Inject
    lateinit var presenter: CartPresenter

    private var status: StatusTransaksi? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, status stays null and onViewCreated loads nothing.
        arguments?.let {
            status = Gson().fromJson(it.getString(ARG_PARAM), StatusTransaksi::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_transaksi, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching first is required, since loadTransaksi reads the presenter's lateinit view
        // immediately.
        presenter.attach(this)
        status?.let {
            presenter.loadTransaksi(it.id)
        }
    }

    override fun showTransaksi(list: List<Transaksi>) {
        // A fresh adapter is set on each call, so a new list replaces all the old rows.
        requireView().findViewById<RecyclerView>(R.id.rvTransaksi).adapter =
            activity?.let { CartAdapter(it, list) }
        requireView().findViewById<RecyclerView>(R.id.rvTransaksi).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    override fun showStatus(list: List<StatusTransaksi>) {

    }

    companion object {
        @JvmStatic
        fun newInstance(status: String) = TransaksiFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM, status)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unsubscribe()
    }
}
