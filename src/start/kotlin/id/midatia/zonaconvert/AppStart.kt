package id.midatia.zonaconvert

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app from its launcher under Robolectric, its host here, follows the screens it opens,
 * runs the actions given as arguments (type:<id>=<text>, click:<id>, wait:<ms>), then prints the
 * texts that the screen shows and writes a PNG of it to target/screen.png.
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
class AppStartRun {
    private var screen: Activity? = null

    @Test
    fun run() {
        screen = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        for (action in System.getProperty("app.actions").orEmpty().lines().filter { it.isNotBlank() }) {
            val (verb, arg) = action.split(":", limit = 2)
            when (verb) {
                "type" -> arg.split("=", limit = 2).let { (id, text) -> find(id).let { (it as EditText).setText(text) } }
                "click" -> find(arg).performClick()
                "wait" -> Thread.sleep(arg.toLong())
            }
            settle()
        }
        val root = screen!!.window.decorView.rootView
        println("== ${screen!!.javaClass.simpleName}")
        printTexts(root)
        dialog()?.let { println("== dialog"); printTexts(it.window!!.decorView) }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== PNG: target/screen.png")
    }

    /** A view of the showing dialog, else of the screen, by id name or by its text. */
    private fun find(name: String): View {
        val id = screen!!.resources.getIdentifier(name, "id", screen!!.packageName)
        for (root in listOfNotNull(dialog()?.window?.decorView, screen!!.window.decorView)) {
            (if (id != 0) root.findViewById(id) else withText(root, name))?.let { return it }
        }
        error("no view $name on ${screen!!.javaClass.simpleName}")
    }

    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun withText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) withText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Lets the main looper and the network calls run, and moves to each screen that is started. */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            val next: Intent? = shadowOf(screen!!).nextStartedActivity
            if (next?.component != null) {
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                screen = Robolectric.buildActivity(cls, next).setup().get()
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
