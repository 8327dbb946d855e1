package id.midatia.zonaconvert.model.operator

import com.google.gson.annotations.SerializedName
import id.midatia.zonaconvert.model.rate.Rate

/**
 * status 0 means the operator is not accepted now; min and max bound the nominal.
 */
data class Operator(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String,
    @SerializedName("status") val status: Int,
    @SerializedName("min") val min: Int,
    @SerializedName("max") val max: Int,
    @SerializedName("rate") val rate: List<Rate>,
)
