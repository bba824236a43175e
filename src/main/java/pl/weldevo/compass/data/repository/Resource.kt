/*
 * Outcome of a data call: either a value or a failure message.
 */
package pl.weldevo.compass.data.repository

sealed class Resource<T> {
    class Success<T>(val data: T) : Resource<T>()
    class Failed<T>(val message: String) : Resource<T>()
}
