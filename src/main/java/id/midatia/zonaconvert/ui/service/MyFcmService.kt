/*
 * Receives Firebase Cloud Messaging data messages and turns each one into a local status-bar
 * notification, choosing what to do from the "type" entry of the message's data map.
 * onMessageReceived reads and converts the keys each type needs, then calls one of four
 * notification methods; type "1" also publishes an RxEvent.EventPhone on RxBus first. Each
 * notification method creates a channel on Android 8.0 and later and wraps an Intent for a target
 * activity in a PendingIntent. It then stores the builder in the shared notificationBuilder field
 * and posts the result under notification id 0.
 */
package id.midatia.zonaconvert.ui.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.bus.RxBus
import id.midatia.zonaconvert.bus.RxEvent
import id.midatia.zonaconvert.ui.admin_number.AdminNumberActivity
import id.midatia.zonaconvert.ui.dashboard.DashboardActivity
import id.midatia.zonaconvert.ui.detail_transaksi.DetailTransaksiActivity

class MyFcmService: FirebaseMessagingService() {
    /**
     * Shared by all four notification methods. Each one assigns it in both branches of its version
     * check before calling build, so it is never read uninitialised, and each call replaces
     * whatever the previous message left in it.
     */
    lateinit var notificationBuilder: NotificationCompat.Builder

    /**
     * Values in remoteMessage.data are strings, so numeric keys are converted with toInt. A
     * non-numeric value throws NumberFormatException and nothing is posted. A type that is missing
     * or not "1" to "4" falls into the empty else branch and the message is only logged.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d("FcmDebug", remoteMessage.data.toString())
        when (remoteMessage.data["type"]) {
            "1" -> {
                var event: RxEvent.EventPhone? = null
                // The event needs both keys. A message with an id but no phone skips the RxBus
                // publish and still gets a notification below.
                if (remoteMessage.data["id"] != null && remoteMessage.data["phone"] != null) {
                    event = RxEvent.EventPhone(remoteMessage.data["id"]!!.toInt(),
                        remoteMessage.data["phone"]!!)
                }
                if (event != null) {
                    RxBus.publish(event)
                }
                // The elvis return ends onMessageReceived without posting anything when "id" is
                // absent. The phone value may still be null at this point.
                val id = remoteMessage.data["id"] ?: return
                sendNotification(id.toInt(), remoteMessage.data["phone"])
            }
            "2" -> {
                // Both "id" and "bukti" must be present, or the message is dropped without a
                // notification.
                val id = remoteMessage.data["id"] ?: return
                val bukti = remoteMessage.data["bukti"] ?: return
                berhasilTransferBank(id.toInt(), bukti)
            }
            "3" -> {
                // The verification status comes from its own key, "status_konfirmasi_id", not from
                // "id" or "status".
                val statusId = remoteMessage.data["status_konfirmasi_id"] ?: return
                statusVerifikasi(statusId.toInt())
            }
            "4" -> {
                // Both keys are required and both must parse as integers. For example, id "42"
                // with status "5" calls notifAcceptOrRejectTrx(42, 5).
                val id = remoteMessage.data["id"] ?: return
                val status = remoteMessage.data["status"] ?: return
                notifAcceptOrRejectTrx(id.toInt(), status.toInt())
            }
            else -> {

            }
        }
    }

    /**
     * Opens AdminNumberActivity with the transaction id as the "transaction_id" extra. The phone
     * is interpolated into the text as given, so a null phone appears as the word null.
     */
    fun sendNotification(id: Int, phone: String?) {
        val intent = Intent(applicationContext, AdminNumberActivity::class.java)
        intent.putExtra("transaction_id", id)
        // The transaction id is the request code, so each transaction gets its own PendingIntent.
        // With FLAG_UPDATE_CURRENT, a repeat message for the same id reuses the existing
        // PendingIntent and replaces its extras.
        val pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Channels exist only from API 26 on. Below that, sound is set per notification through
        // setSound, while on newer versions the high-importance channel settings apply instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Transaksi"
            val description = "Notifications regarding our products"
            val importance = NotificationManager.IMPORTANCE_HIGH
            // The channel id is the app_name string resource. Creating a channel whose id already
            // exists does not change its importance, so only the first creation fixes how it
            // behaves.
            val channel = NotificationChannel(getString(R.string.app_name), name, importance)
            channel.setDescription(description)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            notificationManager.createNotificationChannel(channel)
            // The constructor receives ID_PRODUCT, but setChannelId later in the chain replaces
            // it. The notification is therefore posted to the app_name channel created just above.
            notificationBuilder = NotificationCompat.Builder(this, ID_PRODUCT)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                .setChannelId(getString(R.string.app_name))
                .setContentTitle(getString(R.string.app_name))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent).setNumber(1)
                .setColor(resources.getColor(R.color.green, null))
                .setContentText("Silahkan kirim pulsa ke $phone")
                .setWhen(System.currentTimeMillis())

        } else {
            // This branch has no setChannelId, so the builder keeps ID_PRODUCT, which older
            // Android versions ignore.
            notificationBuilder = NotificationCompat.Builder(this, ID_PRODUCT)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Silahkan kirim pulsa ke $phone")
                .setAutoCancel(true)
                .setColor(resources.getColor(R.color.green, null))
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
        }

        // Every method here posts under id 0. A new message of any type therefore replaces the
        // notification currently shown instead of adding another one.
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * Opens DetailTransaksiActivity with the transaction id under the "id" extra and shows a fixed
     * text. The bukti argument is not used when building the notification.
     */
    fun berhasilTransferBank(id: Int, bukti: String) {
        val intent = Intent(applicationContext, DetailTransaksiActivity::class.java)
        intent.putExtra("id", id)
        // The fixed request code 999 means every type "2" notification shares one PendingIntent.
        // For example, after messages for ids 10 and then 11, FLAG_UPDATE_CURRENT leaves the
        // stored extra "id" at 11.
        val pendingIntent = PendingIntent.getActivity(this, 999, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Transaksi"
            val description = "Notifications regarding our products"
            val importance = NotificationManager.IMPORTANCE_HIGH
            // This method uses its own channel id, "ConvertPulsay", unlike the app_name channel
            // used by the other three methods.
            val channel = NotificationChannel("ConvertPulsay", name, importance)
            channel.setDescription(description)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            notificationManager.createNotificationChannel(channel)
            notificationBuilder = NotificationCompat.Builder(this, ID_PRODUCT)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                .setChannelId("ConvertPulsay")
                .setContentTitle(getString(R.string.app_name))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent).setNumber(1)
                .setColor(resources.getColor(R.color.green, null))
                .setContentText("Selamat, Berhasil ditransfer ke rekening bank anda")
                .setWhen(System.currentTimeMillis())
        } else {
            notificationBuilder = NotificationCompat.Builder(this, ID_PRODUCT)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Selamat, Berhasil ditransfer ke rekening bank anda")
                .setAutoCancel(true)
                .setColor(resources.getColor(R.color.green, null))
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
        }

        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * Targets the same activity and extra as berhasilTransferBank, but uses the transaction id as
     * the request code, so each transaction keeps a separate PendingIntent.
     */
    fun notifAcceptOrRejectTrx(id: Int, status: Int) {
        val intent = Intent(applicationContext, DetailTransaksiActivity::class.java)
        intent.putExtra("id", id)
        var message = ""
        // Status 5 and status 7 each select a fixed text. Any other value leaves message empty,
        // and a notification with no body text is still posted.
        when (status) {
            5 -> {
                message = "Selamat transaksi anda diterima, kami akan transfer ke rekening anda segera"
            }
            7 -> {
                message = "Mohon maaf, transaksi anda kami tolak, silahkan lakukan transaksi lainnya"
            }
            else -> {

            }
        }
        val pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Transaksi"
            val description = "Notifications regarding our products"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(getString(R.string.app_name), name, importance)
            channel.setDescription(description)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            notificationManager.createNotificationChannel(channel)
            notificationBuilder = NotificationCompat.Builder(this, ID_PRODUCT)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                .setChannelId(getString(R.string.app_name))
                .setContentTitle(getString(R.string.app_name))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent).setNumber(1)
                .setColor(resources.getColor(R.color.green, null))
                .setContentText(message)
                .setWhen(System.currentTimeMillis())
        } else {
            notificationBuilder = NotificationCompat.Builder(this, ID_PRODUCT)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setColor(resources.getColor(R.color.green, null))
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
        }

        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * The status only chooses the text. The Intent to DashboardActivity carries no extras, so
     * every tap opens the dashboard the same way.
     */
    fun statusVerifikasi(status: Int) {
        val intent = Intent(applicationContext, DashboardActivity::class.java)
        var msg = ""
        // Status 2 and status 3 each pick a message. Other values keep msg empty.
        when (status) {
            2 -> {
                msg = "Status verifikasi sumber pulsa diterima, silahkan lakukan convert"
            }
            3 -> {
                msg = "Status verifikasi sumber pulsa ditolak, silahkan lakukan verifikasi kembali"
            }
            else -> {

            }
        }
        // The constant request code 123 together with an extra-less Intent means every
        // verification notification shares one PendingIntent.
        val pendingIntent = PendingIntent.getActivity(this, 123, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Transaksi"
            val description = "Notifications regarding our products"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(getString(R.string.app_name), name, importance)
            channel.setDescription(description)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            notificationManager.createNotificationChannel(channel)
            notificationBuilder = NotificationCompat.Builder(this, ID_PRODUCT)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                .setChannelId(getString(R.string.app_name))
                .setContentTitle(getString(R.string.app_name))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent).setNumber(1)
                .setColor(resources.getColor(R.color.green, null))
                .setContentText(msg)
                .setWhen(System.currentTimeMillis())
        } else {
            notificationBuilder = NotificationCompat.Builder(this, ID_PRODUCT)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(msg)
                .setAutoCancel(true)
                .setColor(resources.getColor(R.color.green, null))
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
        }

        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {

    }

    companion object {
        /**
         * This id is passed to every builder constructor. On API 26 and later, setChannelId
         * overrides it with a channel that was actually created.
         */
        private const val ID_PRODUCT = "id_product"
    }
}
