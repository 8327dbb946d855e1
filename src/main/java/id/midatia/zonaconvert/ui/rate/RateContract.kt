/*
 * Pairs a view that displays operator rates with a presenter that loads them, both built on the
 * base contract.
 */
package id.midatia.zonaconvert.ui.rate

import id.midatia.zonaconvert.model.operator.Operator
import id.midatia.zonaconvert.ui.base.BaseContract

class RateContract {
    interface View : BaseContract.View {
        fun showRate(list : List<Operator>)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun loadAllRate()
    }
}
