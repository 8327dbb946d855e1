// Stands in for Google Sign-In's GoogleSignIn (play-services-auth): makes the client and reads the
// account that SignInActivity returned. GoogleSignInOptions and GoogleSignInAccount are the real
// classes from play-services-base.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(activity, options)

    /**
     * An intent without an account (the sign-in was cancelled) gives a failed task.
     */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra(SignInActivity.EXTRA_ACCOUNT_NAME)?.takeIf { it.isNotEmpty() }
            ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.SIGN_IN_REQUIRED, "Sign-in cancelled")))
        // zab is play-services-base's public factory (obfuscated name): id, idToken, email,
        // displayName, givenName, familyName, photoUrl, expiration (seconds), obfuscated id, scopes.
        val account = GoogleSignInAccount.zab(
            null,
            data.getStringExtra(SignInActivity.EXTRA_ID_TOKEN),
            data.getStringExtra(SignInActivity.EXTRA_EMAIL),
            data.getStringExtra(SignInActivity.EXTRA_DISPLAY_NAME),
            null,
            null,
            data.getStringExtra(SignInActivity.EXTRA_PHOTO_URL)?.let(Uri::parse),
            System.currentTimeMillis() / 1000 + 3600,
            email,
            emptySet<Scope>()
        )
        return Tasks.forResult(account)
    }
}
