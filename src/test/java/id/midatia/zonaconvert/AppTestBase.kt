package id.midatia.zonaconvert

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

/** Runs the app against the API stand-in on 127.0.0.1, as the start command does. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    lateinit var api: ApiServer
    val app: Application get() = RuntimeEnvironment.getApplication()
    val prefs: SPUtil get() = SPUtil.getInstance(app)

    @Before
    fun startApi() {
        api = ApiServer()
        api.start()
        System.setProperty("api.base.url", api.baseUrl)
        prefs.setFirsTime(false)
    }

    @After
    fun stopApi() = api.shutdown()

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
