/*
 * Tests the profile screens: updating the name and avatar, changing the password and uploading the
 * proof for source verification. Screens that pick an image start ImagePickerActivity for a
 * result. pickImage answers that request with a file of known bytes, so the test can compare them
 * with what reached the fake API's files. Results are checked on the fake API's user object, on
 * prefs, and on the toast, snackbar or field error each screen shows.
 */
package id.midatia.zonaconvert.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import id.midatia.zonaconvert.AppTestBase
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.ui.change_password.ChangePasswordActivity
import id.midatia.zonaconvert.ui.update_profile.UpdateProfileActivity
import id.midatia.zonaconvert.ui.verifikasi_sumber.VerifikasiSumberActivity
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

class ProfileTest : AppTestBase() {
    /** Answers the picker the screen started with a PNG written in the cache dir; answers its bytes. */
    private fun pickImage(screen: Activity): ByteArray {
        // This takes the next activity started for a result, so the click that opens the picker
        // must come right before the call.
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, picker.intent.component!!.className)
        // The picked file gets the bytes of the fake API's popup.png, so the screen has real PNG
        // content to decode.
        val file = File(screen.cacheDir, "picked.png").apply { writeBytes(api.files["popup.png"]!!.bytes) }
        // Delivers the pick back to the screen as RESULT_OK, with the file's URI as the result
        // data.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return file.readBytes()
    }

    /**
     * Fills the old, new and confirm fields and submits, then returns the activity so the test can
     * read its snackbar or field errors.
     */
    private fun changePassword(old: String, new: String, confirm: String) = launch(ChangePasswordActivity::class.java).apply {
        findViewById<EditText>(R.id.etOldPwd).setText(old)
        findViewById<EditText>(R.id.et_new_pwd).setText(new)
        findViewById<EditText>(R.id.et_confirm_pwd).setText(confirm)
        findViewById<View>(R.id.btnSubmit).performClick()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the picked image as the device would
    fun updateProfileSendsThePickedAvatarAndTheEditedName() {
        val user = signedIn()
        val screen = launch(UpdateProfileActivity::class.java)
        val name = screen.findViewById<EditText>(R.id.etName)
        // Waiting for the signed-in user's name ensures the form has loaded, so the loaded values
        // cannot overwrite edits made afterwards.
        waitUntil("the user") { name.text.toString() == "Budi Santoso" }
        assertEquals("budi@mail.id", screen.findViewById<EditText>(R.id.etEmail).text.toString())
        screen.findViewById<View>(R.id.ivAvatar).performClick()
        val avatar = pickImage(screen)
        name.setText("Budi Setiawan")
        screen.findViewById<View>(R.id.btnSave).performClick()
        waitUntil("the success") { ShadowToast.getTextOfLatestToast() == "Profile updated" }
        assertEquals("Budi Setiawan", user.name)
        // The last path segment of the avatar URL is the key of the uploaded file in the fake API,
        // and that file's bytes must equal the picked ones.
        assertArrayEquals(avatar, api.files[user.avatar.substringAfterLast('/')]!!.bytes)
        // The new name is also stored in prefs.
        assertEquals("Budi Setiawan", prefs.getName())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun updateProfileWithoutANewPhotoKeepsTheAvatar() {
        val user = signedIn()
        val avatar = user.avatar
        val screen = launch(UpdateProfileActivity::class.java)
        val name = screen.findViewById<EditText>(R.id.etName)
        waitUntil("the user") { name.text.toString() == "Budi Santoso" }
        name.setText("Budi Setiawan")
        screen.findViewById<View>(R.id.btnSave).performClick()
        waitUntil("the success") { ShadowToast.getTextOfLatestToast() == "Profile updated" }
        assertEquals("Budi Setiawan", user.name)
        // Without a new pick, saving changes only the name, and the avatar URL stays the same.
        assertEquals(avatar, user.avatar)
    }

    @Test
    fun changePasswordWithTheRightOldPasswordChangesIt() {
        val user = signedIn()
        // rahasia is the signed-in user's current password, so the change is accepted.
        val screen = changePassword("rahasia", "baru123", "baru123")
        waitUntil("the success") { snackbarText(screen) == "sukses" }
        assertEquals("baru123", user.password)
    }

    @Test
    fun changePasswordRefusesAWrongOldPasswordAndUnequalNewOnes() {
        val user = signedIn()
        // A wrong old password is refused with a snackbar.
        val wrong = changePassword("salah", "baru123", "baru123")
        waitUntil("the refusal") { snackbarText(wrong) == "Password lama salah" }

        val unequal = changePassword("rahasia", "baru123", "baru321")
        // Unequal new passwords are caught as an error on the confirm field.
        assertEquals("Password not same", unequal.findViewById<EditText>(R.id.et_confirm_pwd).error.toString())
        assertNull(latestDialog()) // sending starts with the loading dialog
        // Neither refused attempt changed the stored password.
        assertEquals("rahasia", user.password)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sourceVerificationUploadsThePickedImageAndWaits() {
        val user = signedIn()
        val screen = launch(VerifikasiSumberActivity::class.java)
        screen.findViewById<View>(R.id.btnChoose).performClick()
        // Choose opens a dialog, and its gallery button starts the picker.
        latestDialog()!!.findViewById<View>(R.id.btnGallery).performClick()
        val proof = pickImage(screen)
        // After a pick, the choose button is relabelled.
        assertEquals("Ganti", screen.findViewById<Button>(R.id.btnChoose).text.toString())
        screen.findViewById<View>(R.id.btnUpload).performClick()
        waitUntil("the success") { ShadowToast.getTextOfLatestToast() == "Berhasil, bukti akan segera diverifikasi" }
        // The upload sets statusKonfirmasi to 1 and stores the proof under the last segment of
        // sourceProof.
        assertEquals(1, user.statusKonfirmasi)
        assertArrayEquals(proof, api.files[user.sourceProof!!.substringAfterLast('/')]!!.bytes)
        assertTrue(screen.isFinishing)
    }
}
