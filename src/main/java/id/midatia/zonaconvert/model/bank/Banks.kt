package id.midatia.zonaconvert.model.bank

import com.google.gson.annotations.SerializedName

/**
 * fee is null or 0 when the bank charges none.
 */
data class Banks(
    @SerializedName("code") val code: String,
    @SerializedName("bank_name") val bank_name: String,
    @SerializedName("fee") val fee: Int?,
)
