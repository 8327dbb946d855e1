/*
 * Defines the view and presenter interfaces for the admin-phone screen. The presenter loads a
 * transaction's phone, and the view shows it, possibly throwing ParseException.
 */
package id.midatia.zonaconvert.ui.admin_number

import id.midatia.zonaconvert.model.admin_phone.AdminPhone
import id.midatia.zonaconvert.ui.base.BaseContract

import java.text.ParseException

class AdminNumberContract {
    interface View : BaseContract.View{
        @Throws(ParseException::class)
        fun showAdminPhone(adminPhone: AdminPhone)

    }

    interface Presenter : BaseContract.Presenter<View> {
        fun loadAdminPhone(trx_id: Int)
    }
}
