/*
 * A login response carrying code, token, message and User; operator is nullable, so callers must
 * handle its absence.
 */
package id.midatia.zonaconvert.model.user

import com.google.gson.annotations.SerializedName

import id.midatia.zonaconvert.model.operator.Operator

data class ResLogin(
	@SerializedName("code")
	val code: Int,
	@SerializedName("token")
	val token: String,
	@SerializedName("message")
	val message: String,
	@SerializedName("data")
	val data: User,
	@SerializedName("operator")
	val operator: Operator ?,
	)
