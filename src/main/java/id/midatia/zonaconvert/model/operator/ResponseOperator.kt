package id.midatia.zonaconvert.model.operator

import com.google.gson.annotations.SerializedName
import id.midatia.zonaconvert.model.slider.Slider

/**
 * status 0 means the admin is offline.
 */
data class ResponseOperator(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: List<Operator>,
    @SerializedName("contact") val contact: String,
    @SerializedName("slider") val slider: List<Slider>,
    @SerializedName("running_text") val running_text: String,
    @SerializedName("status") val status: Int,
)
