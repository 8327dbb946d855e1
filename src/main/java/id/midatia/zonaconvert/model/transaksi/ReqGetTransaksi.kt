/*
 * Gson request body carrying one integer status under the JSON key status.
 */
package id.midatia.zonaconvert.model.transaksi

import com.google.gson.annotations.SerializedName

data class ReqGetTransaksi(
    @SerializedName("status") val status: Int,
)
