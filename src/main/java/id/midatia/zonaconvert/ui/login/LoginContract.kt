/*
 * Declares the login screen's view/presenter pair: the view adds onLoginSuccess to
 * BaseContract.View, and the presenter exposes password login and Google login.
 */
package id.midatia.zonaconvert.ui.login

import id.midatia.zonaconvert.model.user.ReqLogin
import id.midatia.zonaconvert.model.user.ReqLoginWithGoogle
import id.midatia.zonaconvert.ui.base.BaseContract

class LoginContract {

    interface View : BaseContract.View {

        fun onLoginSuccess()
    }

    interface Presenter : BaseContract.Presenter<View> {

        fun doLogin(param: ReqLogin)

        fun doLoginWithGoogle(param: ReqLoginWithGoogle)
    }
}
