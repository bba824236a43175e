/*
 * Tracks a loading, success or error status with type-check predicates. The companion builders
 * create each state, and fromResource turns a Resource into a State.
 */
package pl.weldevo.compass.data.repository

sealed class State<T> {
    class Loading<T> : State<T>()

    data class Success<T>(val data: T) : State<T>()
    data class Error<T>(val message: String) : State<T>()

    fun isSuccessful() = this is Success
    fun isFailed() = this is Error
    fun isLoading() = this is Loading

    companion object {
        fun <T> loading() = Loading<T>()
        fun <T> success(data: T) = Success(data)
        fun <T> error(message: String) = Error<T>(message)
        /**
         * Success keeps its data and Failed becomes Error with the same message.
         */
        fun <T> fromResource(resource: Resource<T>) = when (resource) {
            is Resource.Success -> success(resource.data)
            is Resource.Failed -> error<T>(resource.message)
        }
    }

}
