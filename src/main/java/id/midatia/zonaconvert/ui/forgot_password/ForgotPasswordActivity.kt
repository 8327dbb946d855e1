/*
 * Shows the forgot-password screen: the submit button wraps the typed email in a ReqForgotPassword
 * and passes it to the injected presenter. The presenter reports back through
 * onForgotPasswordSuccess or the base view's loading and error methods. Its pending requests are
 * cleared in onDestroy.
 */
package id.midatia.zonaconvert.ui.forgot_password

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.databinding.ActivityForgotPasswordBinding
import id.midatia.zonaconvert.model.user.ReqForgotPassword
import javax.inject.Inject

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity(), ForgotPasswordContract.View {
    private lateinit var binding: ActivityForgotPasswordBinding

    @Inject
    lateinit var presenter: ForgotPasswordPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Attaching before the click listener exists ensures the presenter's lateinit view is set
        // before doOnForgotPassword uses it.
        presenter.attach(this)

        binding.root.findViewById<TextView>(R.id.tv_title).text = "Forgot Password"

        binding.btnSubmitForgotPwd.setOnClickListener {
            val email = binding.etEmail.text.toString()
            presenter.doOnForgotPassword(
                ReqForgotPassword(email)
            )
        }
    }

    override fun onForgotPasswordSuccess() {
        Toast.makeText(this, "Silahkan cek inbox email anda.", Toast.LENGTH_LONG).show()
        // After the toast, the screen closes and the user returns to the previous screen.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unsubscribe()
    }
}
