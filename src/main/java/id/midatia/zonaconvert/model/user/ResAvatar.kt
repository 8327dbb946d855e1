/*
 * A response envelope that pairs a numeric code and message with an Avatar payload.
 */
package id.midatia.zonaconvert.model.user

import com.google.gson.annotations.SerializedName

data class ResAvatar(
	@SerializedName("code")
	val code: Int,
	@SerializedName("message")
	val message: String,
	@SerializedName("data")
	val data: Avatar
)
