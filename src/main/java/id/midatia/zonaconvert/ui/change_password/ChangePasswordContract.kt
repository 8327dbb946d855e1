/*
 * Pairs the view and presenter for the password change. Each adds one method to the lifecycle and
 * error members it inherits from BaseContract.
 */
package id.midatia.zonaconvert.ui.change_password

import id.midatia.zonaconvert.model.change_password.ReqChangePassword
import id.midatia.zonaconvert.ui.base.BaseContract

class ChangePasswordContract {
    interface View : BaseContract.View {
        fun onChangePasswordSuccess()
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun doChangePassword(param: ReqChangePassword)
    }
}
