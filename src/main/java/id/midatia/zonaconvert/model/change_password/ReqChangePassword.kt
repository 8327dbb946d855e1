/*
 * Body for a password change; Gson writes the three fields under the snake_case names they are
 * declared with.
 */
package id.midatia.zonaconvert.model.change_password

import com.google.gson.annotations.SerializedName

data class ReqChangePassword(
    @SerializedName("old_password") val old_password: String,
    @SerializedName("new_password") val new_password: String,
    @SerializedName("confirm_password") val confirm_password: String,
)
