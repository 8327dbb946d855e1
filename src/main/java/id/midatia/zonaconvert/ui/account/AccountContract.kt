/*
 * Pairs the account screen's view, which shows a User, with a presenter that fetches it through
 * loadMe.
 */
package id.midatia.zonaconvert.ui.account

import id.midatia.zonaconvert.model.user.User
import id.midatia.zonaconvert.ui.base.BaseContract

class AccountContract {
    interface View : BaseContract.View {
        fun showMe(user: User)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun loadMe()
    }
}
