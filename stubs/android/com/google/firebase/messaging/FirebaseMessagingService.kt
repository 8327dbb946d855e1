// Stands in for Firebase Messaging's FirebaseMessagingService (firebase-messaging): a service
// whose subclass is handed each RemoteMessage and each new token.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}
}
