/*
 * Lets the user edit their name, email, phone and avatar. onCreate attaches the presenter and asks
 * it to load the current user, and showMe copies that user's fields into the form. Tapping the
 * avatar opens a gallery picker, and onActivityResult turns the picked image into a multipart
 * avatar part. Save sends that part, which may be null, together with the three text fields to the
 * presenter, and onUpdateSuccess closes the screen.
 */
package id.midatia.zonaconvert.ui.update_profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker

import dagger.hilt.android.AndroidEntryPoint

import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.model.user.User
import id.midatia.zonaconvert.utils.RealPathUtil

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class UpdateProfileActivity : Hilt_UpdateProfileActivity(), UpdateProfileContract.View {

    @Inject
    lateinit var presenter: UpdateProfilePresenter
    /**
     * Stays null until a picked image returns RESULT_OK.
     */
    var avatar: MultipartBody.Part? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_profile)

        findViewById<TextView>(R.id.tvTitleToolbar).text = "Update Profile"
        // Attaching comes before loadMe so the presenter has a view to answer with showMe.
        presenter.attach(this)
        presenter.loadMe()

        findViewById<ImageView>(R.id.ivAvatar).setOnClickListener {
            ImagePicker.with(this)
                    .galleryOnly()
                    .start()
        }

        findViewById<Button>(R.id.btnSave).setOnClickListener {
            // The keys name, email and phone are the form field names; each value is sent as
            // text/plain, with empty fields sent as empty strings.
            val map = HashMap<String, RequestBody>()
            map["name"] = createPartFromString(findViewById<EditText>(R.id.etName).text.toString())
            map["email"] = createPartFromString(findViewById<EditText>(R.id.etEmail).text.toString())
            map["phone"] = createPartFromString(findViewById<EditText>(R.id.etPhone).text.toString())
            presenter.doUpdateProfile(avatar, map)
        }
    }

    override fun showMe(user: User) {
        findViewById<EditText>(R.id.etName).setText(user.name)
        findViewById<EditText>(R.id.etEmail).setText(user.email)
        findViewById<EditText>(R.id.etPhone).setText(user.phone)
        Glide.with(this).load(user.avatar).centerCrop().into(findViewById<ImageView>(R.id.ivAvatar))
    }

    override fun onUpdateSuccess() {
        Toast.makeText(this, "Profile updated", Toast.LENGTH_SHORT).show()
        finish()
    }

    private fun createPartFromString(descriptionString: String): RequestBody {
        return descriptionString.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A RESULT_OK result without a uri throws at the !! below.
        if (resultCode == RESULT_OK) {
            val fileUri: Uri = data?.data!!
            findViewById<ImageView>(R.id.ivAvatar).setImageURI(fileUri)

            // RealPathUtil returns either the file's own path or the path of a cache copy of the
            // content, so File can read it for the upload body.
            val file = File(RealPathUtil.getPathFromURI(this, fileUri))
            val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            avatar = MultipartBody.Part.createFormData("avatar", file.name, requestBody)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unsubscribe()
    }
}
