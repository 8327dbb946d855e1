/*
 * Presenter for the webview screen under the contract's calls; subscribe takes no action.
 */
package id.midatia.zonaconvert.ui.webview

class WebviewPresenter : WebviewContract.Presenter {

    override fun subscribe() {

    }

    override fun unsubscribe() {
        TODO("Not yet implemented")
    }

    override fun attach(view: WebviewContract.View) {
        TODO("Not yet implemented")
    }
}
