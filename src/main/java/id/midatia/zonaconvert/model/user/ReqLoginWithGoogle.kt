/*
 * Carries name, token, email and avatar, which Gson serializes under the same JSON keys.
 */
package id.midatia.zonaconvert.model.user

import com.google.gson.annotations.SerializedName

data class ReqLoginWithGoogle(
	@SerializedName("name")
	val name: String,
	@SerializedName("token")
	val token: String,
	@SerializedName("email")
	val email: String,
	@SerializedName("avatar")
	val avatar: String
)
