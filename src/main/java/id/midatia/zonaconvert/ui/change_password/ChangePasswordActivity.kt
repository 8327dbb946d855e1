/*
 * Collects the old, new and confirmation passwords and sends them through the injected presenter,
 * which answers through onChangePasswordSuccess or the base view callbacks. The presenter is
 * attached in onCreate, before any click can reach it, and its pending requests are cleared in
 * onDestroy. A request goes out only when the confirmation text equals the new password. Otherwise
 * the confirmation field gets an error and nothing is sent.
 */
package id.midatia.zonaconvert.ui.change_password

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import dagger.hilt.android.AndroidEntryPoint

import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.databinding.ActivityChangePasswordBinding
import id.midatia.zonaconvert.model.change_password.ReqChangePassword

import javax.inject.Inject

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity(), ChangePasswordContract.View {

    private lateinit var binding: ActivityChangePasswordBinding
    @Inject lateinit var presenter: ChangePasswordPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This has to run before any submit, because the presenter keeps the view in a lateinit
        // property and calling it earlier would throw.
        presenter.attach(this)
        val title = binding.root.findViewById<TextView>(R.id.tvTitlePage)
        title.text = "Change Password"

        binding.btnSubmit.setOnClickListener {
            // The texts are compared exactly, with no trimming. For example, new "abc" and confirm
            // "abc " fail and set the error, while two empty fields pass.
            if (findViewById<EditText>(R.id.et_confirm_pwd).text.toString() == findViewById<EditText>(
                    R.id.et_new_pwd
                ).text.toString()
            ) {
                val oldPass = binding.etOldPwd.text.toString()
                val newPass = binding.etNewPwd.text.toString()
                val confirm = binding.etConfirmPwd.text.toString()
                // The confirmation is sent too, even though the check above has already made it
                // equal to newPass.
                presenter.doChangePassword(ReqChangePassword(oldPass, newPass, confirm))
            } else
                findViewById<EditText>(R.id.et_confirm_pwd).error = "Password not same"
        }
    }

    /**
     * The presenter calls this on the main thread, and only when the response code is 200.
     */
    override fun onChangePasswordSuccess() {
        snackIt("sukses")
    }

    /**
     * Clearing the presenter's subscriptions stops a late response from reaching this destroyed
     * view.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.unsubscribe()
    }
}
