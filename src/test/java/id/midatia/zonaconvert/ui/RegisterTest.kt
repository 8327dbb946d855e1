/*
 * Drives the registration and forgot-password screens under Robolectric: each case launches an
 * activity, fills its EditTexts, clicks the submit view, then checks the activity started next,
 * the latest toast or snackbar text, and the accounts held in api.users. The register helper fixes
 * the name, email and phone and varies only the username, password and confirmation, so the cases
 * differ in just those three values. Outcomes that arrive later are polled with waitUntil before
 * they are asserted.
 */
package id.midatia.zonaconvert.ui

import android.widget.EditText
import id.midatia.zonaconvert.AppTestBase
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.ui.forgot_password.ForgotPasswordActivity
import id.midatia.zonaconvert.ui.login.LoginActivity
import id.midatia.zonaconvert.ui.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.Account

class RegisterTest : AppTestBase() {
    /**
     * Returns the screen right after the click without waiting, so each caller waits for the
     * outcome it expects.
     */
    private fun register(username: String, password: String, confirm: String): RegisterActivity {
        val screen = launch(RegisterActivity::class.java)
        val fields = mapOf(R.id.etName to "Sari Dewi", R.id.etUsername to username, R.id.etEmail to "sari@mail.id",
            R.id.etPhone to "085612340000", R.id.etPassword to password, R.id.etPasswordConfirm to confirm)
        fields.forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }
        screen.findViewById<android.view.View>(R.id.btnRegister).performClick()
        return screen
    }

    @Test
    fun loginLinksOpenRegisterAndForgotPassword() {
        val login = launch(LoginActivity::class.java)
        login.findViewById<android.view.View>(R.id.tvRegister).performClick()
        assertEquals(RegisterActivity::class.java.name, nextStarted(login)!!.component!!.className)
        login.findViewById<android.view.View>(R.id.tvForgotPassword).performClick()
        assertEquals(ForgotPasswordActivity::class.java.name, nextStarted(login)!!.component!!.className)
    }

    @Test
    fun registerCreatesTheAccountAndOpensLogin() {
        val screen = register("sari", "rahasia", "rahasia")
        // Peeking leaves the started intent in place, so nextStarted on the next line can still
        // read it.
        waitUntil("the login screen") { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, nextStarted(screen)!!.component!!.className)
        assertEquals("Register berhasil", ShadowToast.getTextOfLatestToast())
        // single() also fails the test if registration stored no account or more than one.
        val account = api.users.single()
        assertEquals(listOf("sari", "rahasia", "Sari Dewi", "sari@mail.id", "085612340000"),
            listOf(account.username, account.password, account.name, account.email, account.phone))
    }

    @Test
    fun unequalPasswordsSendNothingAndATakenUsernameShowsTheMessage() {
        // The confirmation differs from the password only in its last letter, and that is enough
        // to stop the form before any request is made.
        val mismatch = register("sari", "rahasia", "rahasib")
        assertEquals("Password not same", mismatch.findViewById<EditText>(R.id.etPasswordConfirm).error)
        assertNull("no request is sent", latestDialog())
        assertTrue(api.users.isEmpty())

        // Seeds an account with the same username, so the second attempt is refused and the count
        // stays at 1.
        api.users += Account(1, "sari", "lama", "Sari", "sari@lama.id", "")
        val taken = register("sari", "rahasia", "rahasia")
        waitUntil("the message") { snackbarText(taken) == "Username sudah digunakan" }
        assertNull(nextStarted(taken))
        assertEquals(1, api.users.size)
    }

    @Test
    fun forgotPasswordFinishesOnAKnownEmailAndStaysOnAnUnknownOne() {
        api.users += Account(1, "sari", "rahasia", "Sari", "sari@mail.id", "")
        // Each call launches a fresh ForgotPasswordActivity, so the known-email and unknown-email
        // cases never share a screen.
        fun send(email: String) = launch(ForgotPasswordActivity::class.java).also {
            it.findViewById<EditText>(R.id.etEmail).setText(email)
            it.findViewById<android.view.View>(R.id.btnSubmitForgotPwd).performClick()
        }
        val known = send("sari@mail.id")
        waitUntil("the screen to finish") { known.isFinishing }
        assertEquals("Silahkan cek inbox email anda.", ShadowToast.getTextOfLatestToast())

        val unknown = send("siapa@mail.id")
        waitUntil("the message") { snackbarText(unknown) == "Email tidak terdaftar" }
        // Only the known email finishes the screen; an unknown one leaves it open with the
        // snackbar.
        assertFalse(unknown.isFinishing)
    }
}
