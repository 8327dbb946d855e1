/*
 * Exercises both ways into the app under Robolectric. Google sign-in clicks the sign-in button,
 * checks that SignInActivity was started for RC_SIGN_IN, and feeds a result back, while password
 * sign-in fills the login fields. Either success must finish the login screen, open the dashboard,
 * store the name, and leave exactly one api session whose key equals the stored token. Failures
 * must show their snackbar or toast and store no token, start no activity and open no session. A
 * last case checks that BankActivity sends a stale or missing token back to login.
 */
package id.midatia.zonaconvert.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.google.android.gms.auth.api.signin.SignInActivity
import com.google.android.gms.common.SignInButton
import id.midatia.zonaconvert.AppTestBase
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.ui.bank.BankActivity
import id.midatia.zonaconvert.ui.dashboard.DashboardActivity
import id.midatia.zonaconvert.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.Account

class SignInTest : AppTestBase() {
    /**
     * Idles the main looper after launch so that work posted during startup has run before the
     * test touches any views.
     */
    private fun loginScreen() = launch(LoginActivity::class.java).also { shadowOf(Looper.getMainLooper()).idle() }

    private fun googleResult(login: LoginActivity, code: Int, idToken: String?) {
        (login.findViewById<SignInButton>(R.id.sign_in_button).getChildAt(0)).performClick()
        val started = nextStarted(login)!!
        assertEquals(SignInActivity::class.java.name, started.component!!.className)
        // receiveResult below finds this request through the started intent, so the code checked
        // here is the one LoginActivity gets back.
        assertEquals(login.RC_SIGN_IN, shadowOf(login).nextStartedActivityForResult.requestCode)
        // The extras mirror what SignInActivity returns. Only the id token varies between calls,
        // and an empty one leads to the missing-token toast.
        val data = Intent().putExtra(SignInActivity.EXTRA_ACCOUNT_NAME, "sari@mail.id")
            .putExtra(SignInActivity.EXTRA_EMAIL, "sari@mail.id").putExtra(SignInActivity.EXTRA_DISPLAY_NAME, "Sari")
            .putExtra(SignInActivity.EXTRA_ID_TOKEN, idToken)
        // Only a RESULT_OK answer carries data. A cancelled one passes null, which
        // GoogleSignIn.getSignedInAccountFromIntent turns into a failed task with "Sign-in
        // cancelled".
        shadowOf(login).receiveResult(started, code, data.takeIf { code == Activity.RESULT_OK })
    }

    private fun passwordLogin(login: LoginActivity, password: String) {
        login.findViewById<EditText>(R.id.etUsername).setText("budi")
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<android.view.View>(R.id.btnLogin).performClick()
    }

    private fun assertOpensDashboard(login: LoginActivity, name: String) {
        waitUntil("the dashboard") { login.isFinishing }
        assertEquals(DashboardActivity::class.java.name, nextStarted(login)!!.component!!.className)
        assertEquals(name, prefs.getName())
        // single() fails on zero or several sessions, so this also proves that one sign-in opened
        // exactly one session.
        assertEquals(prefs.getToken(), api.sessions.entries.single().key)
    }

    @Test
    fun googleSignInStoresTheTokenAndOpensTheDashboard() {
        val login = loginScreen()
        assertEquals("V.1.0.12", login.findViewById<android.widget.TextView>(R.id.tvVersion).text.toString())
        googleResult(login, Activity.RESULT_OK, "idtoken-sari@mail.id")
        assertOpensDashboard(login, "Sari")
        assertEquals("sari@mail.id", api.users.single().email)
    }

    @Test
    fun passwordSignInStoresTheTokenAndOpensTheDashboard() {
        api.users += Account(1, "budi", "rahasia", "Budi Santoso", "budi@mail.id", "081234500000")
        val login = loginScreen()
        passwordLogin(login, "rahasia")
        assertOpensDashboard(login, "Budi Santoso")
        assertEquals("Success", snackbarText(login))
    }

    @Test
    fun wrongPasswordOrFailedGoogleAccountShowsWhyAndStays() {
        api.users += Account(1, "budi", "rahasia", "Budi Santoso", "budi@mail.id", "081234500000")
        val login = loginScreen()
        passwordLogin(login, "salah")
        waitUntil("the message") { snackbarText(login) == "Username atau password salah" }

        // RESULT_OK with an empty token still yields an account, so the failure comes from the
        // missing token rather than from cancelling.
        googleResult(login, Activity.RESULT_OK, "")
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "The credential has no Google ID token" }
        googleResult(login, Activity.RESULT_CANCELED, null)
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast().contains("Sign-in cancelled") }

        // After all three failures the token is still empty, no activity was started and no
        // session was opened.
        assertEquals("", prefs.getToken())
        assertNull(nextStarted(login))
        assertTrue(api.sessions.isEmpty())
    }

    @Test
    fun anUnknownOrMissingTokenSignsOutToLogin() {
        // Runs once with an unrecognised token and once with none. Both launches of BankActivity
        // must end with LoginActivity being started.
        for (token in listOf("expired", null)) {
            if (token == null) prefs.removeToken() else prefs.saveToken(token)
            val bank = launch(BankActivity::class.java)
            waitUntil("the login screen") { shadowOf(bank).peekNextStartedActivity() != null }
            assertEquals(LoginActivity::class.java.name, nextStarted(bank)!!.component!!.className)
        }
    }
}
