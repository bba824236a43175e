/*
 * Result of a network call: either the data or the thrown error.
 */
package pl.weldevo.compass.data.network.response

sealed class ApiResponse<out T> {
    class Success<T>(val data: T) : ApiResponse<T>()
    class Error(val error: Throwable) : ApiResponse<Nothing>()
}
