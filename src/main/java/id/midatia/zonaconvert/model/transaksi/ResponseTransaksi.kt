/*
 * Response envelope holding a Transaksi list; Gson can still leave it null when data is absent.
 */
package id.midatia.zonaconvert.model.transaksi

import com.google.gson.annotations.SerializedName

data class ResponseTransaksi(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: List<Transaksi>,
)
