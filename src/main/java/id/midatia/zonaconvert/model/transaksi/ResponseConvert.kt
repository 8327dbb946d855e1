/*
 * Response envelope of code, message and a nullable Transaksi that callers must null-check.
 */
package id.midatia.zonaconvert.model.transaksi

import com.google.gson.annotations.SerializedName

data class ResponseConvert(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Transaksi?,
)
