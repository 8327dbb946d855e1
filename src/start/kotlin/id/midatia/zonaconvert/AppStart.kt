package id.midatia.zonaconvert

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.MediaStore
import android.service.notification.StatusBarNotification
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import id.midatia.zonaconvert.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Starts the app from its launcher under Robolectric, its host here, and does the host's part: it
 * keeps the screens in a stack as Android does (a started screen goes on top, pausing the one
 * beneath; a finished one hands its result down and resumes the one beneath) and runs the actions
 * given as arguments (type:<id>=<text>, click:<id or text>, back, pick:<image file or name=number>,
 * push:<key>=<value>,..., notif, post:<url> <json>, wait:<ms>). It prints each toast and
 * notification as it is shown; at the end, the texts that the screen and its showing dialogs show,
 * and a PNG of the screen in target/screen.png.
 */
fun main(args: Array<String>) {
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    System.setProperty("app.actions", args.joinToString("\n"))
    val result = JUnitCore.runClasses(AppStartRun::class.java)
    result.failures.forEach { println(it.trace) }
    System.exit(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStartRun {
    /** A screen of the stack, with the intent that started it and whether its starter waits for a result. */
    private class Screen(val controller: ActivityController<out Activity>, val intent: Intent, val forResult: Boolean)

    private val stack = ArrayList<Screen>()
    private val screen get() = stack.last().controller.get()
    /** The camera, gallery or contacts request that waits for pick:. */
    private var pending: Intent? = null
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = app.getSystemService(NotificationManager::class.java)
    private val contacts by lazy { Robolectric.buildContentProvider(ContactsProvider::class.java).create(ContactsContract.AUTHORITY).get() }
    private var toasts = 0
    private val posted = HashSet<Notification>()
    private var newest: StatusBarNotification? = null
    private var allowed: ShadowActivity.PermissionsRequest? = null

    @Test
    fun run() {
        open(Intent(Intent.ACTION_MAIN).setClassName("id.midatia.zonaconvert", SplashActivity::class.java.name), false)
        settle()
        for (action in System.getProperty("app.actions").orEmpty().lines().filter { it.isNotBlank() }) {
            val arg = action.substringAfter(":", "")
            when (action.substringBefore(":")) {
                "type" -> arg.split("=", limit = 2).let { (id, text) -> (find(id) as EditText).setText(text) }
                "click" -> tap(find(arg), arg)
                "back" -> screen.onBackPressed()
                "pick" -> pick(arg)
                "push" -> push(arg.split(",").associate { it.substringBefore("=") to it.substringAfter("=") })
                "notif" -> tapNotification()
                "post" -> post(arg.substringBefore(" "), arg.substringAfter(" "))
                "wait" -> Thread.sleep(arg.toLong())
            }
            settle()
            if (stack.isEmpty()) return println("== the app is closed")
        }
        val root = screen.window.decorView.rootView
        println("== ${screen.javaClass.simpleName}")
        printTexts(root)
        dialogs().forEach { println("== dialog"); printTexts(it.window!!.decorView) }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== PNG: target/screen.png")
    }

    /** A view of the showing dialogs, newest first, else of the screen, by id name, its text or its hint. */
    private fun find(name: String): View {
        val id = screen.resources.getIdentifier(name, "id", screen.packageName)
        for (root in dialogs().map { it.window!!.decorView } + screen.window.decorView) {
            (if (id != 0) root.findViewById(id) else withText(root, name))?.let { return it }
        }
        error("no view $name on ${screen.javaClass.simpleName}")
    }

    /** The showing dialogs of the screens on the stack, newest first. */
    private fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing && ownerOf(it) in stack.map { s -> s.controller.get() } }.reversed()

    private fun ownerOf(dialog: Dialog): Activity? {
        var context = dialog.context
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        return context as? Activity
    }

    private fun withText(view: View, text: String): View? {
        if (view is TextView && (view.text.toString() == text || view.hint?.toString() == text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) withText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** A tap goes to the nearest enclosing view that is clickable; a disabled one takes none. */
    private fun tap(view: View, name: String) {
        var target = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        if (target.isEnabled) target.performClick() else println("== $name is disabled")
    }

    /**
     * Answers the pending request: contacts with the contact name=number (added to the phone's
     * contacts), the camera with the file copied to EXTRA_OUTPUT, the gallery with the file's uri.
     */
    private fun pick(arg: String) {
        val request = pending ?: error("no camera, gallery or contacts request on ${screen.javaClass.simpleName}")
        pending = null
        if (request.type == ContactsContract.Contacts.CONTENT_TYPE) {
            contacts.people += arg.substringBefore("=") to arg.substringAfter("=")
            val uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contacts.people.size.toLong())
            return shadowOf(screen).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
        }
        val file = File(arg).absoluteFile
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        output?.let { file.copyTo(File(it.path!!), overwrite = true) }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, if (output != null) Intent() else Intent().setData(Uri.fromFile(file)))
    }

    /** Hands a data message to the messaging service that the manifest declares, as Firebase does. */
    private fun push(data: Map<String, String>) {
        val found = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        val service = Robolectric.buildService(Class.forName(found.single().serviceInfo.name).asSubclass(FirebaseMessagingService::class.java)).create()
        service.get().onMessageReceived(RemoteMessage(data))
        service.destroy()
    }

    /** Taps the newest notification: its PendingIntent's screen opens, and an auto-cancel one goes. */
    private fun tapNotification() {
        val shown = newest?.takeIf { n -> notifications.activeNotifications.any { it.notification === n.notification } }
            ?: error("no notification is showing")
        if (shown.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) notifications.cancel(shown.tag, shown.id)
        open(shadowOf(shown.notification.contentIntent).savedIntent, false)
    }

    /** Sends a JSON POST, as the admin panel does to the stand-ins, and prints the answer. */
    private fun post(url: String, json: String) {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        println("== post $url: ${connection.responseCode} ${connection.inputStream.bufferedReader().readText()}")
    }

    /** Prints each toast and notification shown since the last call. */
    private fun report() {
        if (ShadowToast.shownToastCount() > toasts) println("== toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        for (shown in notifications.activeNotifications.filter { posted.add(it.notification) }) {
            val extras = shown.notification.extras
            println("== notification: ${extras.getCharSequence(Notification.EXTRA_TITLE)}: ${extras.getCharSequence(Notification.EXTRA_TEXT)}")
            newest = shown
        }
    }

    private fun open(intent: Intent, forResult: Boolean) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.controller.get().finish() }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) stack.indexOfLast { cls.isInstance(it.controller.get()) }
            .takeIf { it >= 0 }?.let { from -> stack.drop(from).forEach { it.controller.get().finish() } }
        stack.lastOrNull()?.controller?.pause()?.stop()
        stack += Screen(Robolectric.buildActivity(cls, intent).setup(), intent, forResult)
    }

    /**
     * Lets the main looper and the network calls run, opens each screen that is started, closes
     * each that finished and resumes the one beneath.
     */
    private fun settle() {
        repeat(30) {
            if (stack.isEmpty()) return
            shadowOf(Looper.getMainLooper()).idle()
            report()
            allow()
            while (true) {
                val next = shadowOf(screen).nextStartedActivityForResult ?: break
                when {
                    next.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS -> {}
                    next.intent.component != null -> open(next.intent, next.requestCode >= 0)
                    next.intent.action == MediaStore.ACTION_IMAGE_CAPTURE || next.intent.action == Intent.ACTION_PICK -> pending = next.intent
                    else -> println("== opens ${next.intent}")
                }
            }
            for (closed in stack.filter { it.controller.get().isFinishing }) {
                val top = closed === stack.last()
                stack -= closed
                if (top) closed.controller.pause().stop()
                closed.controller.destroy()
                val beneath = stack.lastOrNull()?.takeIf { top } ?: continue
                beneath.controller.restart()
                val done = shadowOf(closed.controller.get())
                if (closed.forResult) shadowOf(beneath.controller.get()).receiveResult(closed.intent, done.resultCode, done.resultIntent)
                beneath.controller.resume()
            }
            Thread.sleep(100)
        }
    }

    /** Answers the top screen's newest permission request as a user who allows it. */
    private fun allow() {
        val request = shadowOf(screen).lastRequestedPermission?.takeIf { it !== allowed } ?: return
        allowed = request
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        println("== permission allowed: ${request.requestedPermissions.joinToString()}")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

/**
 * The phone's contacts (id = place + 1, each with one mobile number), under the queries that the app makes.
 * As on a phone, a picked contact's own uri is readable; the tables need READ_CONTACTS.
 */
class ContactsProvider : ContentProvider() {
    val people = mutableListOf<Pair<String, String>>()

    override fun onCreate() = true

    /** contacts/<id>, contacts where "<column> = ?", data/phones where "<column> = <value>". */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        val columns = if (uri.pathSegments[0] == "data") arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.TYPE)
        else arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME)
        val id = uri.lastPathSegment?.toIntOrNull()
        if (id == null && context!!.checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            throw SecurityException("Permission Denial: reading contacts requires ${Manifest.permission.READ_CONTACTS}")
        }
        val where = selection?.split("=")?.map { it.trim() }?.let { (column, value) ->
            columns.indexOfFirst { it.equals(column, true) } to (if (value == "?") args!![0] else value)
        }
        val cursor = MatrixCursor(columns)
        people.forEachIndexed { i, (name, number) ->
            val row = arrayOf<Any>(i + 1, name, number, Phone.TYPE_MOBILE).copyOf(columns.size)
            if ((id == null || id == i + 1) && (where == null || row[where.first].toString() == where.second)) cursor.addRow(row)
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
