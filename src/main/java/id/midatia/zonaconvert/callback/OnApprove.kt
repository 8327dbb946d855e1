package id.midatia.zonaconvert.callback

/**
 * Answer of a confirm dialog or menu choice: true to go ahead, false to decline.
 */
interface OnApprove {
    fun choose(isTrue: Boolean)
}
