/*
 * Menu entry holding a name and an Int icon, with no JSON field names declared.
 */
package id.midatia.zonaconvert.model.home_menu

data class HomeMenu(
    val name: String,
    val icon: Int,
)
