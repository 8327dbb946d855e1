package id.midatia.zonaconvert.model.rate

import com.google.gson.annotations.SerializedName

/**
 * A nominal from lt to ht, both included, is paid out at rate.
 */
data class Rate(
    @SerializedName("lt") val lt: Int,
    @SerializedName("ht") val ht: Int,
    @SerializedName("rate") val rate: Double,
)
