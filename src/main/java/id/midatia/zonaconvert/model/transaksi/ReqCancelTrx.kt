/*
 * Gson request body holding a single integer transaction id under key trx_id.
 */
package id.midatia.zonaconvert.model.transaksi

import com.google.gson.annotations.SerializedName

data class ReqCancelTrx(
    @SerializedName("trx_id") val trx_id: Int,
)
