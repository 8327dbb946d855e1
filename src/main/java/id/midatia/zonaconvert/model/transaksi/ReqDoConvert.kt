/*
 * Gson request body whose five fields all travel as JSON strings; annotations pin each key, so
 * renaming a property keeps it.
 */
package id.midatia.zonaconvert.model.transaksi

import com.google.gson.annotations.SerializedName

data class ReqDoConvert(
    @SerializedName("phone") val phone: String,
    @SerializedName("nominal") val nominal: String,
    @SerializedName("code_bank") val code_bank: String,
    @SerializedName("norek") val norek: String,
    @SerializedName("nama_nasabah") val nama_nasabah: String,
)
