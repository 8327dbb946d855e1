/*
 * Collects registration details and submits them only when both password fields match. Otherwise
 * it marks the confirmation field with an error. The presenter is attached right after the layout
 * is set and reports back through onRegisterSuccess, which shows a toast and opens the login
 * screen. Pending requests are cleared in onDestroy.
 */
package id.midatia.zonaconvert.ui.register

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.model.user.ReqRegister
import id.midatia.zonaconvert.ui.login.LoginActivity
import javax.inject.Inject

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity(), RegisterContract.View {
    @Inject lateinit var presenter: RegisterPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        presenter.attach(this)

        findViewById<TextView>(R.id.tvTitleToolbar).setText("Register")

        findViewById<Button>(R.id.btnRegister).setOnClickListener {
            // The two fields are compared as exact text. For example, two empty fields count as
            // matching and are sent.
            if (findViewById<EditText>(R.id.etPassword).text.toString() == findViewById<EditText>(R.id.etPasswordConfirm).text.toString()) {
                // The values are passed by position in the order name, username, password, email,
                // phone, so this order must match ReqRegister's parameter order.
                presenter.doRegister(
                    ReqRegister(
                        findViewById<EditText>(R.id.etName).text.toString(),
                        findViewById<EditText>(R.id.etUsername).text.toString(),
                        findViewById<EditText>(R.id.etPassword).text.toString(),
                        findViewById<EditText>(R.id.etEmail).text.toString(),
                        findViewById<EditText>(R.id.etPhone).text.toString()
                    )
                )
            } else {
                findViewById<EditText>(R.id.etPasswordConfirm).error = "Password not same"
            }
        }
    }

    override fun onRegisterSuccess() {
        Toast.makeText(this, "Register berhasil", Toast.LENGTH_LONG).show()
        // This activity is not finished here, so it stays on the back stack beneath the login
        // screen.
        startActivity(Intent(this, LoginActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unsubscribe()
    }
}
