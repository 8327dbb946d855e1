package id.midatia.zonaconvert.model.user

import com.google.gson.annotations.SerializedName

/**
 * The login property is sent under the JSON key "token".
 */
data class ReqLogin(
	@SerializedName("username")
	val username: String,
	@SerializedName("password")
	val password: String,
	@SerializedName("token")
	val login: String,
)
