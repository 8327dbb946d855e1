/*
 * Generic MVP contracts: a presenter binds to a view of type T and starts or stops its work, while
 * the view supplies shared loading, error, dialog, permission, back and logout hooks.
 */
package id.midatia.zonaconvert.ui.base

import id.midatia.zonaconvert.callback.OnApprove

class BaseContract {
    interface Presenter<T> {
        fun attach(view: T)
        fun subscribe()
        fun unsubscribe()
    }

    interface View {
        fun showLoading()
        fun hideLoading()
        fun showGotoMocipay()
        fun onError(message: String)
        fun onLogout()
        fun checkPermission(vararg permission: String)
        fun onBack(view: android.view.View)
        fun showMessageDialog(title: String, msg: String, listener: OnApprove)
        fun snackIt(msg: String)


    }
}
