// Stands in for Google Sign-In's account picker (play-services-auth): a screen where the user
// enters a name, an email and optionally a photo url, and signs in or cancels. Signing in answers
// RESULT_OK with the account in the EXTRA_* extras (EXTRA_ACCOUNT_NAME always; the email and the
// id token, "idtoken-" + email, when the options asked for them).
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

class SignInActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = EditText(this).apply { hint = "Name" }
        val email = EditText(this).apply {
            hint = "Email"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        val photo = EditText(this).apply { hint = "Photo url (optional)" }
        val signIn = Button(this).apply {
            text = "Sign in"
            setOnClickListener {
                val address = email.text.toString().trim()
                if (address.isEmpty()) {
                    email.error = "Enter an email"
                    return@setOnClickListener
                }
                signIn(name.text.toString().trim(), address, photo.text.toString().trim())
            }
        }
        val cancel = Button(this).apply {
            text = "Cancel"
            setOnClickListener { finish() }
        }
        val padding = (16 * resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(this@SignInActivity).apply { text = "Sign in with Google"; textSize = 20f })
            addView(name)
            addView(email)
            addView(photo)
            addView(signIn)
            addView(cancel)
        })
    }

    private fun signIn(name: String, email: String, photoUrl: String) {
        val data = Intent()
            .putExtra(EXTRA_ACCOUNT_NAME, email)
            .putExtra(EXTRA_DISPLAY_NAME, name.ifEmpty { null })
            .putExtra(EXTRA_PHOTO_URL, photoUrl.ifEmpty { null })
        if (intent.getBooleanExtra(EXTRA_REQUEST_EMAIL, false)) data.putExtra(EXTRA_EMAIL, email)
        // The id token here is plain text built from the typed email, whereas Google returns a
        // signed JWT.
        if (intent.getBooleanExtra(EXTRA_REQUEST_ID_TOKEN, false)) data.putExtra(EXTRA_ID_TOKEN, "idtoken-$email")
        setResult(RESULT_OK, data)
        finish()
    }

    companion object {
        const val EXTRA_REQUEST_ID_TOKEN = "signin.request_id_token"
        const val EXTRA_REQUEST_EMAIL = "signin.request_email"
        const val EXTRA_ACCOUNT_NAME = "signin.account_name"
        const val EXTRA_DISPLAY_NAME = "signin.display_name"
        const val EXTRA_EMAIL = "signin.email"
        const val EXTRA_PHOTO_URL = "signin.photo_url"
        const val EXTRA_ID_TOKEN = "signin.id_token"
    }
}
