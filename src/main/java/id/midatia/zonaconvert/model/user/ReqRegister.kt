/*
 * Sign-up body of five strings, each sent under the JSON name it is declared with.
 */
package id.midatia.zonaconvert.model.user

import com.google.gson.annotations.SerializedName

data class ReqRegister(
    @SerializedName("name") val name: String,
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String,
)
