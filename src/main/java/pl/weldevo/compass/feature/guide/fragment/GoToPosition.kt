/*
 * Lets the guide adapter ask its host to scroll to a row.
 */
package pl.weldevo.compass.feature.guide.fragment

interface GoToPosition {
    fun scrollToPosition(position: Int)
}
