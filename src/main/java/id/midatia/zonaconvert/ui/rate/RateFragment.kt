/*
 * Shows operator rates in a vertical list. The injected presenter is attached while the view is
 * being inflated, so it can call back. Once the view exists, the fragment sets the toolbar title
 * and asks for rates, and the presenter answers through showRate. Pending requests are cleared
 * when the view is destroyed.
 */
package id.midatia.zonaconvert.ui.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.adapter.RateAdapter
import id.midatia.zonaconvert.model.operator.Operator
import javax.inject.Inject

@AndroidEntryPoint
class RateFragment : Hilt_RateFragment(), RateContract.View {
    @Inject lateinit var presenter: RatePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs before onViewCreated, so the presenter's lateinit view is set before
        // loadAllRate uses it.
        presenter.attach(this)
        return inflater.inflate(R.layout.fragment_rate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tvTitleToolbar).setText("Rate Operator")
        presenter.loadAllRate()
    }

    override fun showRate(list: List<Operator>) {
        // If the fragment has no activity, activity?.let yields null, the adapter is set to null
        // and the list stays empty.
        requireView().findViewById<RecyclerView>(R.id.rvRate).adapter = activity?.let { RateAdapter(it, list) }
        requireView().findViewById<RecyclerView>(R.id.rvRate).layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unsubscribe()
    }
}
