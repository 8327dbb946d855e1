/*
 * Wraps the single avatar string that Gson reads from JSON.
 */
package id.midatia.zonaconvert.model.user

import com.google.gson.annotations.SerializedName

data class Avatar(
	@SerializedName("avatar")
	val avatar: String,
)
