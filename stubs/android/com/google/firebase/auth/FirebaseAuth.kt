// Stands in for Firebase Auth's FirebaseAuth (firebase-auth): signs in with a credential; a
// credential without an id token is refused.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class FirebaseAuth private constructor() {

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        if (credential.idToken.isNullOrEmpty()) {
            Tasks.forException(FirebaseException("The credential has no Google ID token"))
        } else {
            Tasks.forResult(AuthResult(credential))
        }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
