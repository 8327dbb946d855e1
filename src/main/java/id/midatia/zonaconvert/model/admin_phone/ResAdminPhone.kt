/*
 * Reply carrying one admin phone record under data, with the server's code and message.
 */
package id.midatia.zonaconvert.model.admin_phone

import com.google.gson.annotations.SerializedName

data class ResAdminPhone(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val adminPhone: AdminPhone,
)
