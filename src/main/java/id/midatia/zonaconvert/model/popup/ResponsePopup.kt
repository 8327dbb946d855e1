/*
 * Reply with code and message; data is nullable, so a reply may carry no Popup.
 */
package id.midatia.zonaconvert.model.popup

import com.google.gson.annotations.SerializedName

data class ResponsePopup(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Popup?,
)
