/*
 * Declares the webview screen's view and presenter types, which add nothing to the base contract.
 */
package id.midatia.zonaconvert.ui.webview

import id.midatia.zonaconvert.ui.base.BaseContract

class WebviewContract {

    interface View : BaseContract.View {
    }

    interface Presenter : BaseContract.Presenter<View> {
    }
}
