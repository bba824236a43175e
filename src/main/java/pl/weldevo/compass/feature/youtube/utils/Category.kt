/*
 * Five singleton categories, plus a name() extension that maps each one to a display label, such
 * as TopHits to "Top hits".
 */
package pl.weldevo.compass.feature.youtube.utils

sealed class Category{
    object All:Category()
    object New:Category()
    object Liked:Category()
    object Other:Category()
    object TopHits:Category()
}
fun Category.name() =
    when(this){
        Category.All -> "All"
        Category.Liked -> "Liked"
        Category.New -> "New"
        Category.TopHits -> "Top hits"
        Category.Other -> "Other"
    }
