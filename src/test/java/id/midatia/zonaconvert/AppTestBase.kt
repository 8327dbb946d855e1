package id.midatia.zonaconvert

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.midatia.zonaconvert.ui.dashboard.DashboardActivity
import id.midatia.zonaconvert.model.transaksi.Transaksi
import id.midatia.zonaconvert.utils.SPUtil
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.Account
import stubs.ApiServer
import stubs.PusherServer

/** Runs the app against the API stand-in on 127.0.0.1, as the start command does. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    lateinit var api: ApiServer
    lateinit var pusher: PusherServer
    val app: Application get() = RuntimeEnvironment.getApplication()
    val prefs: SPUtil get() = SPUtil.getInstance(app)

    @Before
    fun startApi() {
        api = ApiServer()
        api.start()
        System.setProperty("api.base.url", api.baseUrl)
        pusher = PusherServer().apply { start() }
        System.setProperty("pusher.host", pusher.host)
        System.setProperty("pusher.port", pusher.port.toString())
        // SPUtil keeps its preferences across tests: start each one signed out, past the intro.
        prefs.removeToken()
        prefs.removeName()
        prefs.removeContact()
        prefs.setAgree(false)
        prefs.setFirstTime(false)
    }

    @After
    fun stopApi() {
        api.shutdown()
        pusher.shutdown()
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent?.setClass(app, cls)).setup().get()

    /** Lets the main looper run until the condition holds, while the network calls go on. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** A user of the stand-in with a live session whose token the app has stored. */
    fun signedIn(username: String = "budi"): Account {
        val account = Account(api.users.size + 1, username, "rahasia", "Budi Santoso", "$username@mail.id", "081234500000")
        api.users += account
        api.sessions["token-$username"] = account
        prefs.saveToken("token-$username")
        prefs.saveName(account.name)
        return account
    }

    /** A Telkomsel transaction of the user in the stand-in's store, paid out at rate 0.85. */
    fun transaction(user: Account, status: Int, pulsa: Int = 100000, buktiBank: String? = null, keterangan: String? = null) =
        Transaksi(api.transactions.size + 1, "", user.id, status, "2024-05-0${api.transactions.size + 1} 10:00:00", "", pulsa,
            (pulsa * 0.85).toInt(), 1, "Budi Santoso", "1234567890", "BCA", "0.85", "Telkomsel", "", "081234567890", null, buktiBank, keterangan,
        ).also { api.transactions += it }

    /** The dashboard switched to the tab itemId (opened on the guide tab, so home's requests and warning stay out of the way). */
    fun dashboardTab(itemId: Int): DashboardActivity =
        launch(DashboardActivity::class.java, Intent().putExtra("page", "javaClass")).also {
            it.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = itemId
        }

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    fun snackbarText(activity: Activity): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
