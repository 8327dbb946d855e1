/*
 * Reply with a status code, a message and a single Operator, including its rate list, under data.
 */
package id.midatia.zonaconvert.model.autocomplete

import com.google.gson.annotations.SerializedName
import id.midatia.zonaconvert.model.operator.Operator

data class ResponseAutoComplete(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Operator,
)
