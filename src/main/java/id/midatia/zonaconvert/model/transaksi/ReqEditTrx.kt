/*
 * Gson request body pairing trx_id with pulsa as Long, uang as Int and rate as Float.
 */
package id.midatia.zonaconvert.model.transaksi

import com.google.gson.annotations.SerializedName

data class ReqEditTrx(
    @SerializedName("trx_id") val trx_id: Int,
    @SerializedName("pulsa") val pulsa: Long,
    @SerializedName("uang") val uang: Int,
    @SerializedName("rate") val rate: Float,
)
