/*
 * An image URL and a link URL, read from image_url and url.
 */
package id.midatia.zonaconvert.model.popup

import com.google.gson.annotations.SerializedName

data class Popup(
    @SerializedName("image_url") val image_url: String,
    @SerializedName("url") val url: String,
)
