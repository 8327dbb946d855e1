package id.midatia.zonaconvert.ui.splash

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import id.midatia.zonaconvert.ui.dashboard.DashboardActivity
import id.midatia.zonaconvert.ui.intro.IntroSliderActivity
import id.midatia.zonaconvert.ui.login.LoginActivity
import id.midatia.zonaconvert.utils.SPUtil

/**
 * Launcher: a first run goes to the intro, a stored token to the dashboard, anything else to login.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sp = SPUtil.getInstance(this)
        val next = when {
            sp.isFirstTime() -> IntroSliderActivity::class.java
            !sp.getToken().isNullOrBlank() -> DashboardActivity::class.java
            else -> LoginActivity::class.java
        }
        startActivity(Intent(this, next))
        finish()
    }
}
