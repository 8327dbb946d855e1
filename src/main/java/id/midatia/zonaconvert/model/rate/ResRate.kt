/*
 * Reply listing operators, each with its own rate bands, under data, plus code and message.
 */
package id.midatia.zonaconvert.model.rate

import com.google.gson.annotations.SerializedName
import id.midatia.zonaconvert.model.operator.Operator

data class ResRate(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: List<Operator>,
)
