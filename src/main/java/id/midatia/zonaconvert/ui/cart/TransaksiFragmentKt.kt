@file:JvmName("TransaksiFragmentKt")

package id.midatia.zonaconvert.ui.cart

/**
 * This is the Bundle key shared by newInstance and onCreate for the serialized status.
 */
const val ARG_PARAM = "status"
