package id.midatia.zonaconvert

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import id.midatia.zonaconvert.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app from its launcher under Robolectric, its host here, and does the host's part: it
 * keeps the screens in a stack as Android does (a started screen goes on top, pausing the one
 * beneath; a finished one hands its result down and resumes the one beneath) and runs the actions
 * given as arguments (type:<id>=<text>, click:<id or text>, back, pick:<image file>, wait:<ms>).
 * Then it prints the texts that the screen and its showing dialogs show and writes a PNG of the
 * screen to target/screen.png.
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
    /** The camera or gallery request that waits for pick:. */
    private var pending: Intent? = null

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
                "pick" -> pick(File(arg).absoluteFile)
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

    private fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed()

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

    /** Answers the pending camera (the file copied to EXTRA_OUTPUT) or gallery (its uri) request. */
    private fun pick(file: File) {
        val request = pending ?: error("no camera or gallery request on ${screen.javaClass.simpleName}")
        pending = null
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        output?.let { file.copyTo(File(it.path!!), overwrite = true) }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, if (output != null) Intent() else Intent().setData(Uri.fromFile(file)))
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
            while (true) {
                val next = shadowOf(screen).nextStartedActivityForResult ?: break
                when {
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

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
