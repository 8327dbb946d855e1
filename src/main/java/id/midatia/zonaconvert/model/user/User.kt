/*
 * Gson maps each JSON key named in @SerializedName onto these immutable user fields; every field
 * is non-null in Kotlin, whatever the JSON holds.
 */
package id.midatia.zonaconvert.model.user

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("username")
    val username: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("status_konfirmasi_id")
    val status_konfirmasi_id: Int

)
