// Stands in for Firebase Auth's GoogleAuthProvider (firebase-auth): turns Google tokens into a
// credential.
package com.google.firebase.auth

object GoogleAuthProvider {

    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential(idToken, accessToken)
}
