// Stands in for Google Sign-In's GoogleSignInClient (play-services-auth): gives the intent that
// opens the sign-in screen (SignInActivity), asking for what the options request.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope

class GoogleSignInClient internal constructor(
    private val activity: Activity,
    private val options: GoogleSignInOptions
) {

    val signInIntent: Intent
        get() = Intent(activity, SignInActivity::class.java)
            .putExtra(SignInActivity.EXTRA_REQUEST_ID_TOKEN, options.isIdTokenRequested)
            .putExtra(SignInActivity.EXTRA_REQUEST_EMAIL, options.scopes.contains(Scope(Scopes.EMAIL)))
}
