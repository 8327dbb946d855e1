/*
 * Fetches one popup record on the IO scheduler and hands it to the attached view on the main
 * thread. It also acts as the NetworkErrorListener given to the API factory, forwarding logout to
 * the view. Errors from that listener go through snackIt, while a failed popup request goes
 * through onError. attach must come before loadPopup or any listener callback.
 */
package id.midatia.zonaconvert.ui.dashboard

import android.content.Context

import id.midatia.zonaconvert.callback.NetworkErrorListener
import id.midatia.zonaconvert.model.home_menu.HomeMenu
import id.midatia.zonaconvert.model.operator.Operator
import id.midatia.zonaconvert.network.ApiInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class DashboardPresenter @Inject constructor(private val context: Context): DashboardContract.Presenter, NetworkErrorListener {

    lateinit var view: DashboardContract.View
    /**
     * The client is built when the presenter is constructed, with this presenter registered to
     * receive network errors and logout.
     */
    var api: ApiInterface = ApiInterface.Factory.create(context, this)
    private val disposables = CompositeDisposable()
    lateinit var list: List<Operator>
    lateinit var menus: List<HomeMenu>

    override fun attach(view: DashboardContract.View) {
        this.view = view
    }

    override fun onLogout() {
        view.onLogout()
    }

    override fun showError(err: String) {
        // Listener errors use snackIt here, not the onError used for a failed popup request.
        view.snackIt(err)
    }

    override fun loadPopup() {
        view.showLoading()
        disposables.add(api.getPopup()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                view.hideLoading()
                // With code 200, a null data field shows no popup, and the loading indicator has
                // already been hidden.
                if (resp.code == 200)
                    resp.data?.let { view.showPopup(it) }
                else view.onError(resp.message)
            }, { err ->
                view.hideLoading()
                // A throwable with no message shows the text "null", because toString on a null
                // String? gives that.
                view.onError(err.message.toString())
            }))
    }

    override fun subscribe() {
        TODO("Not yet implemented")
    }

    override fun unsubscribe() {
        // clear cancels a popup request still running but leaves the container usable, so a later
        // loadPopup still works.
        disposables.clear()
    }

}
