/*
 * One list row: position id, locale code, display name and whether it is the saved locale.
 */
package pl.weldevo.core.newlanguage

data class LanguageModelDisplayable(
    val id: Int,
    var code: String = "",
    var language: String = "",
    var isSelected: Boolean = false
)
