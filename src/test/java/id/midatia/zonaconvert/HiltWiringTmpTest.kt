package id.midatia.zonaconvert

import id.midatia.zonaconvert.ui.forgot_password.ForgotPasswordActivity
import id.midatia.zonaconvert.ui.rate.RateFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HiltWiringTmpTest : AppTestBase() {
    @Test
    fun injects() {
        val a = launch(ForgotPasswordActivity::class.java)
        assertNotNull(a.presenter)
        val f = RateFragment()
        try {
            a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        } catch (e: Throwable) {
            println("HILT-frag-later " + e)
        }
        assertNotNull(f.presenter)
        assertTrue(f.context is android.content.ContextWrapper)
        println("HILT-OK " + a.presenter + " " + f.presenter + " " + f.context + " " + f.layoutInflater.context)
    }
}
