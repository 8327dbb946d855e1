/*
 * Login screen that offers username/password login and Google sign-in, and hands both to
 * LoginPresenter, which calls onLoginSuccess when the backend accepts the user. onCreate attaches
 * the presenter and asks Firebase Messaging for a token; both login buttons get their listeners
 * only inside that callback, because both requests carry the token. On the Google path, login()
 * launches the sign-in intent, onActivityResult takes the account out of the result, and
 * googleFirebaseAuth exchanges its ID token for a Firebase credential before calling
 * doLoginWithGoogle. onDestroy clears the presenter's pending requests.
 */
package id.midatia.zonaconvert.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.model.user.ReqLogin
import id.midatia.zonaconvert.model.user.ReqLoginWithGoogle
import id.midatia.zonaconvert.ui.base.BaseActivity
import id.midatia.zonaconvert.ui.dashboard.DashboardActivity
import id.midatia.zonaconvert.ui.forgot_password.ForgotPasswordActivity
import id.midatia.zonaconvert.ui.register.RegisterActivity
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), LoginContract.View {

    /**
     * Hilt injects this before the body of onCreate runs. attach must still be called before any
     * login, because the presenter's view is lateinit.
     */
    @Inject lateinit var presenter: LoginPresenter

    private lateinit var auth: FirebaseAuth

    /**
     * onActivityResult checks this request code to pick out the Google sign-in result from other
     * activity results.
     */
    val RC_SIGN_IN = 1
    lateinit var signInClient: GoogleSignInClient
    lateinit var signInOptions: GoogleSignInOptions
    /**
     * This is assigned only in the messaging-token callback. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why the code that uses it is wired up inside
     * that callback.
     */
    lateinit var token: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        presenter.attach(this)

        auth = FirebaseAuth.getInstance()
        findViewById<TextView>(R.id.tvVersion).setText("V.1.0.12")
        // The token arrives asynchronously, so this listener runs after onCreate has returned.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("TAG", "getInstanceId failed", task.exception)
                // Returning here leaves both login buttons with no click listener.
                return@OnCompleteListener
            }

            token = task.result.toString()
            // Sign-in is only enabled once the messaging token is available
            findViewById<SignInButton>(R.id.sign_in_button).setOnClickListener {
                login()
            }
            findViewById<Button>(R.id.btnLogin).setOnClickListener {
                // Both fields are read when the button is tapped, not when the listener is
                // attached, so the request uses whatever the user has typed by then.
                presenter.doLogin(ReqLogin(findViewById<EditText>(R.id.etUsername).text.toString(), findViewById<EditText>(R.id.etPassword).text.toString(), token))
            }
        })

        findViewById<TextView>(R.id.tvRegister).setOnClickListener { startActivity(Intent(this, RegisterActivity::class.java)) }
        findViewById<TextView>(R.id.tvForgotPassword).setOnClickListener { startActivity(Intent(this, ForgotPasswordActivity::class.java)) }
        // This runs synchronously within onCreate, so signInClient is always set before the
        // asynchronously attached sign-in listener can call login().
        setupGoogleLogin()
    }

    private fun login() {
        val signInIntent = signInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    private fun googleFirebaseAuth(acct: GoogleSignInAccount){
        val idToken = acct.idToken
        // The second argument is an OAuth access token; here only the Google ID token is used to
        // build the credential.
        val credential = GoogleAuthProvider.getCredential(idToken,null)
        auth.signInWithCredential(credential).addOnCompleteListener {
            if (it.isSuccessful){
                Log.d("nama",acct.displayName.toString())
                Log.d("photo", acct.photoUrl.toString())
                Log.d("account", acct.account.toString())

                // Kotlin's toString on a null value gives the text "null". A missing display name,
                // email or photo URL is therefore sent as that literal string rather than as an
                // empty field.
                presenter.doLoginWithGoogle(
                    ReqLoginWithGoogle(
                        acct.displayName.toString(),
                        token,
                        acct.email.toString(),
                        acct.photoUrl.toString()
                    )
                )
            } else {
                Log.d("error",it.exception?.message.toString())
                Toast.makeText(applicationContext,it.exception?.message.toString(),
                    Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun setupGoogleLogin() {
        // requestIdToken with the web client ID makes acct.idToken available for the Firebase
        // exchange, and requestEmail makes acct.email available.
        signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        signInClient = GoogleSignIn.getClient(this, signInOptions)
    }

    /**
     * finish removes the login screen from the back stack, so pressing back on the dashboard does
     * not return here.
     */
    override fun onLoginSuccess() {
        startActivity(Intent(this, DashboardActivity::class.java))
        snackIt("Success")
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            // getResult throws an ApiException when sign-in failed or was cancelled. The broader
            // catch below catches it and shows its message in a toast.
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                if (account != null) {
                    googleFirebaseAuth(account)
                }
            }catch (e: Exception){
                Log.e("suko", e.localizedMessage.toString())
                Toast.makeText(this, e.message.toString(), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the presenter's subscriptions stops in-flight requests from calling back into a
        // destroyed view.
        presenter.unsubscribe()
    }
}
