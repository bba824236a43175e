/*
 * Mutable guide entry; the adapter flips isOpen when rows toggle.
 */
package pl.weldevo.compass.feature.guide.recycler

class GuideModel(
    var title: String,
    var image: Int?,
    var text: String,
    var isOpen: Boolean
)
