/*
 * Holds one transaction record as Gson reads it from JSON, binding each property to its serialized
 * key, and has no behaviour of its own.
 */
package id.midatia.zonaconvert.model.transaksi

import com.google.gson.annotations.SerializedName

/**
 * Only bukti, bukti_bank and keterangan are declared nullable, but Gson sets fields by reflection,
 * so a missing key can still leave null behind a non-null type.
 */
data class Transaksi(

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("admin_id")
	val admin_id: String,

	@field:SerializedName("user_id")
	val user_id: Int,

	@field:SerializedName("status_id")
	val status_id: Int,

	@field:SerializedName("created_at")
	val created_at: String,

	@field:SerializedName("updated_at")
	val updated_at: String,

	@field:SerializedName("pulsa")
	val pulsa: Int,

	@field:SerializedName("nominal_uang")
	val nominal_uang: Int,

	@field:SerializedName("operator_id")
	val operator_id: Int,

	@field:SerializedName("nama_nasabah")
	val nama_nasabah: String,

	@field:SerializedName("norek")
	val norek: String,

	@field:SerializedName("code_bank")
	val code_bank: String,

	@field:SerializedName("rate")
	val rate: String,

	@field:SerializedName("operator_name")
	val operator_name: String,

	@field:SerializedName("operator_image")
	val operator_image: String,

	@field:SerializedName("phone")
	val phone: String,

	@field:SerializedName("bukti_url")
	val bukti: String?,

	@field:SerializedName("bukti_bank_url")
	val bukti_bank: String?,

	@field:SerializedName("keterangan")
	val keterangan: String?


)
