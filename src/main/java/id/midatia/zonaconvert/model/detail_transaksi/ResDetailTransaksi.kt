/*
 * Reply for one transaction; data is typed nullable, so callers must handle a reply that carries
 * no transaction.
 */
package id.midatia.zonaconvert.model.detail_transaksi

import com.google.gson.annotations.SerializedName
import id.midatia.zonaconvert.model.transaksi.Transaksi

data class ResDetailTransaksi(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Transaksi?,
)
