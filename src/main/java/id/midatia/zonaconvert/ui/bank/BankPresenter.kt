/*
 * Fetches bank data on an IO thread and delivers it to the attached view on the main thread. A
 * reply with code 200 fills both lists; any other code or a thrown error goes to onError. The API
 * client reports network errors and logouts back through this presenter, which forwards them to
 * the same view.
 */
package id.midatia.zonaconvert.ui.bank

import android.content.Context
import id.midatia.zonaconvert.callback.NetworkErrorListener
import id.midatia.zonaconvert.network.ApiInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BankPresenter @Inject constructor(private val context: Context) : BankContract.Presenter,
    NetworkErrorListener {
    lateinit var view: BankContract.View
    var api = ApiInterface.Factory.create(context, this)
    private val disposables = CompositeDisposable()

    override fun loadBanks() {
        disposables.add(api.getBanks()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({bank->
                if (bank.code == 200) {
                    view.showBanks(bank.data.banks)
                    view.showEmoney(bank.data.emoney)
                } else {
                    view.onError(bank.message)
                }
            },{
                // A null message becomes the text "null" here.
                view.onError(it.message.toString())
            }))

    }

    override fun subscribe() {
        TODO("Not yet implemented")
    }

    override fun unsubscribe() {
        // clear disposes pending requests but keeps the container usable for later loads.
        disposables.clear()
    }

    override fun attach(view: BankContract.View) {
        this.view = view
    }

    override fun onLogout() {
        view.onLogout()
    }

    override fun showError(err: String) {
        view.onError(err)
    }

}
