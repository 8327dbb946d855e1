/*
 * Hosts a bottom navigation bar that swaps fragments into flContent, and shows a full-screen image
 * popup loaded by the presenter. onCreate attaches the presenter, asks for the popup, picks the
 * first fragment from the "page" extra, and only then installs the navigation listener. The popup
 * arrives through showPopup. Tapping its image opens its url in a browser chosen by the system,
 * and the close button dismisses it. Activity results go on to whichever fragment sits in
 * flContent.
 */
package id.midatia.zonaconvert.ui.dashboard

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView

import dagger.hilt.android.AndroidEntryPoint

import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.databinding.ActivityMainBinding
import id.midatia.zonaconvert.model.popup.Popup
import id.midatia.zonaconvert.ui.account.AccountFragment
import id.midatia.zonaconvert.ui.base.BaseFragment
import id.midatia.zonaconvert.ui.cart.CartFragment
import id.midatia.zonaconvert.ui.home.HomeFragment
import id.midatia.zonaconvert.ui.rate.RateFragment
import id.midatia.zonaconvert.ui.webview.WebviewFragment

import javax.inject.Inject

@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity(), DashboardContract.View {

    private lateinit var binding : ActivityMainBinding
    @Inject lateinit var presenter: DashboardPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter.attach(this)
        // The popup request comes after attach, because the presenter uses the view as soon as the
        // request starts.
        presenter.loadPopup()

        val page = intent.getStringExtra("page")
        // Only the exact value "javaClass" opens the guide tab. A missing extra (null) or any
        // other value opens Home.
        if (page == "javaClass") {
            changeFragment(WebviewFragment())
            // The selection is set before the listener is registered. Otherwise the listener would
            // run and replace the WebviewFragment just added with a second instance.
            binding.bottomNavigationView.selectedItemId = R.id.panduan
        } else {
            changeFragment(HomeFragment())
        }

        binding.bottomNavigationView.setOnNavigationItemSelectedListener(
            mOnNavigationItemSelectedListener
        )
    }

    /**
     * replace removes whatever fragment is in flContent. The transaction is not added to the back
     * stack, so Back does not return to the previous tab.
     */
    override fun changeFragment(fragment: BaseFragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.flContent, fragment)
        transaction.commit()
    }

    /**
     * Each tab builds a new fragment instance. Returning true marks the item as selected, while
     * false for an unknown id leaves the selection as it was.
     */
    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            return@OnNavigationItemSelectedListener when (item.itemId) {
                R.id.home -> {
                    changeFragment(HomeFragment())
                    true
                }
                R.id.history -> {
                    changeFragment(CartFragment())
                    true
                }
                R.id.rate -> {
                    changeFragment(RateFragment())
                    true
                }
                R.id.panduan -> {
                    changeFragment(WebviewFragment())
                    true
                }
                R.id.account -> {
                    changeFragment(AccountFragment())
                    true
                }
                else -> false
            }
        }

    override fun showPopup(popup: Popup) {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_popup, null)

        val ivContent = view.findViewById<ImageView>(R.id.ivPopup)
        view.findViewById<ImageButton>(R.id.ibClose).setOnClickListener {
            dialog?.dismiss()
        }
        // Glide ties the load to this activity's lifecycle, so the request stops when the activity
        // is destroyed.
        Glide.with(this).load(popup.image_url).fitCenter().into(ivContent)
        ivContent.setOnClickListener {
            // The selector intent makes the system pick a browser app, which then receives the
            // popup's url as data.
            val i = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
            i.data = Uri.parse(popup.url)
            startActivity(i)
        }

        // The dialog must be stored first: the close handler, setContentView and show all reach it
        // through the dialog property.
        dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog?.setContentView(view)
        // The translucent, no-title, full-screen theme makes the dialog cover the whole window
        // around the inflated layout.
        dialog?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Fragments in flContent get results started from this activity only through this call.
        // When no fragment is present, the safe call skips it.
        supportFragmentManager.findFragmentById(R.id.flContent)
            ?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the popup request so a late response is not delivered to this destroyed activity.
        presenter.unsubscribe()
    }
}
