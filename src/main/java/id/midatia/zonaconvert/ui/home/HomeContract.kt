/*
 * Declares the home screen's contract. The presenter loads operator data and the menu and opens a
 * WhatsApp chat. The view renders each piece it receives: menu, running text, slider, contact,
 * warning prompt and online or offline status.
 */
package id.midatia.zonaconvert.ui.home

import id.midatia.zonaconvert.model.home_menu.HomeMenu
import id.midatia.zonaconvert.model.operator.Operator
import id.midatia.zonaconvert.model.slider.Slider
import id.midatia.zonaconvert.ui.base.BaseContract

class HomeContract {
    interface View: BaseContract.View{
        fun showMenu(list: List<HomeMenu>)
        fun showRunningText(text: String)
        fun showSlider(list: List<Slider>)
        fun showContact(contact: String)
        fun showOperator(list: List<Operator>)
        fun showWarningMessage()
        fun showOnline()
        fun showOffline()
    }
    interface Presenter: BaseContract.Presenter<View>{
        fun loadMenu()
        fun loadOperator()
        fun sendToWhatsapp(numberPhone: String)
    }
}
