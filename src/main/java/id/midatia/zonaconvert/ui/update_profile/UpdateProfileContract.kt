/*
 * Declares the profile-update view callbacks and the presenter calls the activity makes: loadMe on
 * open and doUpdateProfile on save.
 */
package id.midatia.zonaconvert.ui.update_profile

import id.midatia.zonaconvert.model.user.User
import id.midatia.zonaconvert.ui.base.BaseContract

import okhttp3.MultipartBody
import okhttp3.RequestBody

class UpdateProfileContract {
    interface View : BaseContract.View {
        fun showMe(user: User)
        fun onUpdateSuccess()
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun loadMe()
        /**
         * avatar is null when no image was picked.
         */
        fun doUpdateProfile(avatar: MultipartBody.Part?, map: Map<String, RequestBody>)
    }
}
