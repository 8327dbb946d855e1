/*
 * Body with a single field, sent under the JSON name phone.
 */
package id.midatia.zonaconvert.model.autocomplete

import com.google.gson.annotations.SerializedName

data class ReqAutoComplete(
    @SerializedName("phone") val phone: String,
)
