package id.midatia.zonaconvert.callback

/**
 * Told by the network layer when a request comes back unauthorized (the session must end) or fails.
 */
interface NetworkErrorListener {
    fun onLogout()
    fun showError(err: String)
}
