/*
 * Shows the signed-in user's profile in the account tab and sends its rows to other screens. The
 * injected AccountPresenter is attached in onViewCreated and asked for the user on each onResume.
 * It calls back showMe, which fills in the name, phone, avatar and verification badges.
 * onDestroyView clears pending requests. Contact rows hand the saved contact to
 * HomePresenter.sendToWhatsapp, and sign-out runs the view's own logout.
 */
package id.midatia.zonaconvert.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import id.midatia.zonaconvert.databinding.FragmentAccountBinding
import id.midatia.zonaconvert.model.user.User
import id.midatia.zonaconvert.ui.change_password.ChangePasswordActivity
import id.midatia.zonaconvert.ui.home.HomePresenter
import id.midatia.zonaconvert.ui.update_profile.UpdateProfileActivity
import id.midatia.zonaconvert.ui.verifikasi_sumber.VerifikasiSumberActivity
import id.midatia.zonaconvert.ui.webview.WebviewActivity
import id.midatia.zonaconvert.utils.SPUtil

import javax.inject.Inject

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment(), AccountContract.View {

    @Inject
    lateinit var presenter: AccountPresenter
    private lateinit var binding: FragmentAccountBinding

    /**
     * Inflated without attaching, because the fragment manager adds the returned root to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onResume's loadMe, which calls back into the view that this sets.
        presenter.attach(this)

        binding.tvTitleToolbar.text = "Akun"

        binding.trPersonalInformation.setOnClickListener {
            startActivity(Intent(requireContext(), UpdateProfileActivity::class.java))
        }
        binding.trChangePassword.setOnClickListener {
            startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
        }
        // The row and the headset icon both start the same contact action; a missing saved contact
        // is passed on as an empty string rather than null.
        for (contact in listOf(binding.trHubungi, binding.ivHeadPhone)) contact.setOnClickListener {
            HomePresenter(requireActivity()).sendToWhatsapp(SPUtil.getInstance(requireContext()).getContact().orEmpty())
        }
        binding.trTermnConditition.setOnClickListener {
            startActivity(Intent(requireContext(), WebviewActivity::class.java))
        }
        binding.tvStatusUnVerified.setOnClickListener {
            startActivity(Intent(requireContext(), VerifikasiSumberActivity::class.java))
        }
        // Logs out directly, the same call the presenter makes when a request comes back
        // unauthorized.
        binding.trSignOut.setOnClickListener { onLogout() }
    }

    /**
     * Reloads on every return to the tab, so a change made on another screen (profile, source
     * verification) shows here.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadMe()
    }

    override fun showMe(user: User) {
        binding.tvName.text = user.name
        binding.tvPhone.text = user.phone
        // Because Glide is bound to this fragment, the load is dropped when the fragment is
        // destroyed.
        Glide.with(this).load(user.avatar).centerCrop().into(binding.ivProfile)

        // 1 waits for review, 2 is verified; any other value (0, or 3 rejected) may send again.
        binding.tvStatusWaiting.isVisible = user.status_konfirmasi_id == 1
        binding.tvStatusVerified.isVisible = user.status_konfirmasi_id == 2
        binding.tvStatusUnVerified.isVisible = user.status_konfirmasi_id != 1 && user.status_konfirmasi_id != 2
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears in-flight requests so a late reply cannot touch the binding of a destroyed view.
        presenter.unsubscribe()
    }
}
