/*
 * Payment targets in two lists, bank accounts and e-money, both made of Banks records.
 */
package id.midatia.zonaconvert.model.bank

import com.google.gson.annotations.SerializedName

data class DataBank(
    @SerializedName("banks") val banks: MutableList<Banks>,
    @SerializedName("emoney") val emoney: MutableList<Banks>,
)
