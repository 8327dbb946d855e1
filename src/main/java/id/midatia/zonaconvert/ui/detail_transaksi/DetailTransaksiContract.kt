/*
 * Defines the view and presenter interfaces for the transaction detail screens. Both
 * DetailTransaksiActivity and BuktiActivity implement View and receive results through these
 * callbacks. They use DetailTransaksiPresenter for the requests listed in Presenter.
 */
package id.midatia.zonaconvert.ui.detail_transaksi

import id.midatia.zonaconvert.model.autocomplete.ReqAutoComplete
import id.midatia.zonaconvert.model.operator.Operator
import id.midatia.zonaconvert.model.transaksi.ReqEditTrx
import id.midatia.zonaconvert.model.transaksi.Transaksi
import id.midatia.zonaconvert.ui.base.BaseContract

class DetailTransaksiContract {
    interface View : BaseContract.View {
        //AutoComplete
        fun autoCompleteSuccess(operator: Operator)
        // load detail transaction
        fun showTransaksi(transaksi: Transaksi)
        fun cancelTrxSuccess()
        fun updateSuccess()
        fun downloadSuccess()

    }

    interface Presenter : BaseContract.Presenter<View> {
        // AutoComplete
        fun autoComplete(param: ReqAutoComplete)
        //load detail transaksi
        fun loadDetailTransaksi(id: Int)
        fun cancelTransaction(id: Int)
        fun doUpdate(param: ReqEditTrx)
        /**
         * Takes the image URL as a plain string; BuktiActivity calls it only with a non-null URL.
         */
        fun download(url: String)
    }
}
