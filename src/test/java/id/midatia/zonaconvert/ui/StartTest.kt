/*
 * Checks where SplashActivity routes for each combination of first-run flag and sign-in state,
 * that the intro slider opens on its first slide, and that skipping the intro clears the first-run
 * flag and opens login.
 */
package id.midatia.zonaconvert.ui

import id.midatia.zonaconvert.AppTestBase
import id.midatia.zonaconvert.ui.dashboard.DashboardActivity
import id.midatia.zonaconvert.ui.intro.IntroSliderActivity
import id.midatia.zonaconvert.ui.login.LoginActivity
import id.midatia.zonaconvert.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class StartTest : AppTestBase() {
    /**
     * Launches a fresh splash screen and returns the class name of the activity it started; the !!
     * fails the test if it started none.
     */
    private fun routeFromSplash() = nextStarted(launch(SplashActivity::class.java))!!.component!!.className

    @Test
    fun splashRoutesFirstRunSignedInAndSignedOut() {
        prefs.setFirstTime(true)
        assertEquals(IntroSliderActivity::class.java.name, routeFromSplash())
        prefs.setFirstTime(false)
        assertEquals(LoginActivity::class.java.name, routeFromSplash())
        // The first-run flag is already false at this point, so signing in is the only change and
        // must move the route from login to the dashboard.
        signedIn()
        assertEquals(DashboardActivity::class.java.name, routeFromSplash())
    }

    @Test
    fun firstRunShowsTheIntroFirstSlide() {
        prefs.setFirstTime(true)
        // The intro is launched with the very intent the splash started.
        val intro = launch(IntroSliderActivity::class.java, nextStarted(launch(SplashActivity::class.java)))
        waitUntil("the first slide") { "RATE CONVERT TINGGI" in texts(intro.window.decorView) }
        assertFalse("OTOMATIS" in texts(intro.window.decorView))
    }

    @Test
    fun skippingTheIntroStoresItAndOpensLogin() {
        prefs.setFirstTime(true)
        val intro = launch(IntroSliderActivity::class.java)
        withText(intro.window.decorView, "SKIP")!!.performClick()
        assertFalse(prefs.isFirstTime())
        assertEquals(LoginActivity::class.java.name, nextStarted(intro)!!.component!!.className)
    }
}
