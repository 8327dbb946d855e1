// Stands in for Firebase Auth's AuthResult (firebase-auth): the outcome of a successful sign-in.
package com.google.firebase.auth

class AuthResult internal constructor(val credential: AuthCredential)
