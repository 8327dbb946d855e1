package id.midatia.zonaconvert.model.admin_phone

import com.google.gson.annotations.SerializedName

/**
 * phone stays null until an admin number is given for the transaction.
 */
data class AdminPhone(
    @SerializedName("phone") val phone: String?,
    @SerializedName("pulsa") val pulsa: Int,
    @SerializedName("created_at") val created_at: String,
)
