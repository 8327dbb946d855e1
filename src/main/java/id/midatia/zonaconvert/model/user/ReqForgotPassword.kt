/*
 * Body carrying only the account email, under the JSON name email.
 */
package id.midatia.zonaconvert.model.user

import com.google.gson.annotations.SerializedName

data class ReqForgotPassword(
    @SerializedName("email") val email: String,
)
