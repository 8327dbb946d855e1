package id.midatia.zonaconvert.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.material.snackbar.Snackbar
import id.midatia.zonaconvert.ui.splash.SplashActivity

/**
 * The digits typed in the field as a number, 0 when there are none.
 */
val EditText.value: Long
    get() = text.toString().filter { it.isDigit() }.toLongOrNull() ?: 0L

/**
 * A click on this view closes the activity it is shown in.
 */
fun View.onBack() {
    setOnClickListener {
        (context as Activity).finish()
    }
}

fun View.snack(msg: String) {
    Snackbar.make(this, msg, Snackbar.LENGTH_LONG).show()
}

/**
 * Ends the session: the stored token is dropped and the app starts again from the splash, with
 * every open screen closed.
 */
fun Context.gotoSplash() {
    SPUtil.getInstance(this).removeToken()
    val intent = Intent(this, SplashActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
}
