package id.midatia.zonaconvert.model.status_transaksi

import com.google.gson.annotations.SerializedName

/**
 * Also the reply of the calls that only report success: their data is absent.
 */
data class ResponseStatusTransaksi(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: List<StatusTransaksi>,
)
