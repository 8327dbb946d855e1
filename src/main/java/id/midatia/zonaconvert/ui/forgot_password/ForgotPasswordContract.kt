/*
 * Pairs the forgot-password screen with its presenter; the view learns only of success here, and
 * errors come through the base view.
 */
package id.midatia.zonaconvert.ui.forgot_password

import id.midatia.zonaconvert.model.user.ReqForgotPassword
import id.midatia.zonaconvert.ui.base.BaseContract

class ForgotPasswordContract {
    interface View: BaseContract.View {
        fun onForgotPasswordSuccess()
    }
    interface Presenter: BaseContract.Presenter<View> {
        fun doOnForgotPassword(param: ReqForgotPassword)
    }
}
