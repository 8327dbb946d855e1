/*
 * Pairs a view that is told of a successful registration with a presenter that submits a
 * registration request, both built on the base contract.
 */
package id.midatia.zonaconvert.ui.register

import id.midatia.zonaconvert.model.user.ReqRegister
import id.midatia.zonaconvert.ui.base.BaseContract

class RegisterContract {
    interface View : BaseContract.View {
        fun onRegisterSuccess()
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun doRegister(param : ReqRegister)
    }
}
