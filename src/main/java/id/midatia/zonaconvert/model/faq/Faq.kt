/*
 * Title and content, plus expand, a var whose open state can change in place.
 */
package id.midatia.zonaconvert.model.faq

data class Faq(
    val title: String,
    val content: String,
    var expand: Boolean,
)
