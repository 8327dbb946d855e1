/*
 * Shows a five-page onboarding slider built from AppIntro fragments and then opens the login
 * screen. onCreate builds each page with the same light gray background and black text and adds
 * the pages in a fixed order. Skipping and finishing take the same exit: they call SPUtil's
 * setFirstTime(false) and then start LoginActivity, so either exit leaves the same stored state.
 */
package id.midatia.zonaconvert.ui.intro

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.appintro.AppIntro2
import com.github.appintro.AppIntroFragment
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.ui.login.LoginActivity
import id.midatia.zonaconvert.utils.SPUtil

class IntroSliderActivity : AppIntro2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The two-argument Resources.getColor takes a theme as its second argument; passing null
        // resolves the colour with no theme applied. This overload needs API 23 or later.
        val intro1 = AppIntroFragment.newInstance(
            "RATE CONVERT TINGGI",
            "Rate convert pulsa yang kami berikan sangat tinggi, Boleh Diadu Dengan Yang Lain",
            R.drawable.coin,
            backgroundColor = resources.getColor(R.color.light_gray, null),
            titleColor = resources.getColor(R.color.black, null),
            descriptionColor = resources.getColor(R.color.black, null)
        )

        val intro2 = AppIntroFragment.newInstance(
            "OTOMATIS",
            "Kamu Tidak Perlu Ribet Menunggu Balasan CS, Di Zona Convert Kamu Bisa Lakukan Sendiri, Sistem Kami Akan Otomatis Proses Data Kamu, Dan Uang Akan Kamu Terima Sesuai Dengan Data Yang Kamu Masukkan",
            R.drawable.register,
            backgroundColor = resources.getColor(R.color.light_gray, null),
            titleColor = resources.getColor(R.color.black, null),
            descriptionColor = resources.getColor(R.color.black, null)
        )

        val intro3 = AppIntroFragment.newInstance(
            "TERPERCAYA",
            "Zona Convert dijamin AMAN Karena Zona Convert adalah Salah Satu Bagian Layanan Aplikasi MociPay dimana Aplikasi MociPay Sendiri Telah Dipercaya Lebih Dari 200.000 Pengguna",
            R.drawable.shield,
            backgroundColor = resources.getColor(R.color.light_gray, null),
            titleColor = resources.getColor(R.color.black, null),
            descriptionColor = resources.getColor(R.color.black, null)
        )

        val intro4 = AppIntroFragment.newInstance(
            "PEMBAYARAN TERLENGKAP",
            "Di Zona Convert Kamu Bebas Pilih Pembayaran Yang Kamu Inginkan, Mulai Dari Transfer BANK (Mandiri, BRI, BNI, BCA, BTPN/JENIUS) Dompet Digital (DANA, OVO, GOPAY, LINK AJA, SALDO MOCIPAY)",
            R.drawable.wallet,
            backgroundColor = resources.getColor(R.color.light_gray, null),
            titleColor = resources.getColor(R.color.black, null),
            descriptionColor = resources.getColor(R.color.black, null)
        )

        val intro5 = AppIntroFragment.newInstance(
            "PROSES MUDAH DAN CEPAT",
            "Jangan Buang Waktumu Untuk Menunggu, Di Zona Convert Semua Dilakukan Dengan 3 Langkah Mudah Dan Cepat, Kamu Cukup Isi Data => Kirim Pulsa => Konfirmasi => Uang Akan Langsung Kamu Terima",
            R.drawable.efficiency,
            backgroundColor = resources.getColor(R.color.light_gray, null),
            titleColor = resources.getColor(R.color.black, null),
            descriptionColor = resources.getColor(R.color.black, null)
        )

        // The order of these addSlide calls is the order in which the pages appear. Pages are
        // reached by swiping or by the next button.
        addSlide(intro1)
        addSlide(intro2)
        addSlide(intro3)
        addSlide(intro4)
        addSlide(intro5)

        // Makes AppIntro blend the background colour of one slide into the next while the user
        // swipes.
        isColorTransitionsEnabled = true
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        // Decide what to do when the user clicks on "Skip"
        super.onSkipPressed(currentFragment)

        // These are the same two steps as in onDonePressed, so a user who skips ends up in exactly
        // the same state as one who reads every page.
        SPUtil.getInstance(this).setFirstTime(false)
        startActivity(Intent(this, LoginActivity::class.java))
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        // Decide what to do when the user clicks on "Done"
        super.onDonePressed(currentFragment)

        SPUtil.getInstance(this).setFirstTime(false)
        startActivity(Intent(this, LoginActivity::class.java))
    }
}
