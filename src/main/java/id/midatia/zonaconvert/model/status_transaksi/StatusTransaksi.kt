/*
 * One status option: its numeric id and its name, read from status_name.
 */
package id.midatia.zonaconvert.model.status_transaksi

import com.google.gson.annotations.SerializedName

data class StatusTransaksi(
    @SerializedName("id") val id: Int,
    @SerializedName("status_name") val status_name: String,
)
