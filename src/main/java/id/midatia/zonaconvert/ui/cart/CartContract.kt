/*
 * Pairs the cart screen's presenter and view: the presenter loads statuses and transactions and
 * opens WhatsApp chats, and the view receives the loaded lists.
 */
package id.midatia.zonaconvert.ui.cart

import id.midatia.zonaconvert.model.status_transaksi.StatusTransaksi
import id.midatia.zonaconvert.model.transaksi.Transaksi
import id.midatia.zonaconvert.ui.base.BaseContract

class CartContract {

    interface Presenter : BaseContract.Presenter<View> {
        fun loadTransaksi(status: Int)
        fun loadStatus()
        fun sendToWhatsapp(numberPhone: String)
    }

    interface View : BaseContract.View{
        fun showTransaksi(list: List<Transaksi>)
        fun showStatus(list: List<StatusTransaksi>)
    }
}
