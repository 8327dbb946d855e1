/*
 * Declares what the transaction screen and its presenter exchange: autoComplete and doConvert
 * requests on one side, and success callbacks carrying a Transaksi or an Operator on the other.
 */
package id.midatia.zonaconvert.ui.transaksi

import id.midatia.zonaconvert.model.autocomplete.ReqAutoComplete
import id.midatia.zonaconvert.model.operator.Operator
import id.midatia.zonaconvert.model.transaksi.ReqDoConvert
import id.midatia.zonaconvert.model.transaksi.Transaksi
import id.midatia.zonaconvert.ui.base.BaseContract

class TransaksiContract {
    interface View : BaseContract.View {
        fun onTransactionSuccess(transaksi: Transaksi)
        fun onConvertSuccess(transaksi: Transaksi)
        fun autoCompleteSuccess(operator: Operator)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun autoComplete(param: ReqAutoComplete)
        fun doConvert(param: ReqDoConvert)
    }
}
