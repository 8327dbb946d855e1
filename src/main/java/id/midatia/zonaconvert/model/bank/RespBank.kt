/*
 * Reply wrapping DataBank, the bank and e-money lists, with code and message.
 */
package id.midatia.zonaconvert.model.bank

import com.google.gson.annotations.SerializedName

data class RespBank(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: DataBank,
)
