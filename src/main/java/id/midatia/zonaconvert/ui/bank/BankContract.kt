/*
 * Pairs the bank screen's view, which receives separate bank and e-money lists, with a presenter
 * that adds one load call.
 */
package id.midatia.zonaconvert.ui.bank

import id.midatia.zonaconvert.model.bank.Banks
import id.midatia.zonaconvert.ui.base.BaseContract

class BankContract {
    interface View: BaseContract.View {
        fun showBanks(list: MutableList<Banks>)
        fun showEmoney(list: MutableList<Banks>)
    }

    interface Presenter: BaseContract.Presenter<View> {
        fun loadBanks()
    }
}
