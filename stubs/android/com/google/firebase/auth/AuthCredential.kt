// Stands in for Firebase Auth's AuthCredential (firebase-auth): the Google tokens to sign in with.
package com.google.firebase.auth

class AuthCredential internal constructor(val idToken: String?, val accessToken: String?)
