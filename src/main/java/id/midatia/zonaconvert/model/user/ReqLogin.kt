package id.midatia.zonaconvert.model.user

import com.google.gson.annotations.SerializedName

/**
 * token is the device's messaging token, sent with the credentials.
 */
data class ReqLogin(
	@SerializedName("username")
	val username: String,
	@SerializedName("password")
	val password: String,
	@SerializedName("token")
	val token: String,
)
