/*
 * Pairs the dashboard view and presenter. The view can swap fragments and show a popup, and the
 * presenter adds only the popup load to the inherited lifecycle members.
 */
package id.midatia.zonaconvert.ui.dashboard

import id.midatia.zonaconvert.model.popup.Popup
import id.midatia.zonaconvert.ui.base.BaseContract
import id.midatia.zonaconvert.ui.base.BaseFragment

class DashboardContract {
    interface View : BaseContract.View {
        fun changeFragment(fragment: BaseFragment)
        fun showPopup(popup: Popup)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun loadPopup()
    }
}
