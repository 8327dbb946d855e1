/*
 * One slider entry: an image and the URL it links to.
 */
package id.midatia.zonaconvert.model.slider

import com.google.gson.annotations.SerializedName

data class Slider(
    @SerializedName("image") val image: String,
    @SerializedName("url") val url: String,
)
