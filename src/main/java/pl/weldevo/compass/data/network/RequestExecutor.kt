/*
 * Awaits a deferred Retrofit call and turns every outcome into an ApiResponse, so no exception
 * escapes to the caller.
 */
package pl.weldevo.compass.data.network

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import pl.weldevo.compass.data.network.response.ApiResponse

import retrofit2.HttpException
import retrofit2.Response

class RequestExecutor @Inject constructor() {

    @Suppress("UNCHECKED_CAST")
    suspend fun <T : Any?> execute(
        call: Deferred<Response<T>>
    ): ApiResponse<T> = try {
            val response = call.await()
            if (response.isSuccessful) {
                // an empty body is reported as Unit
                ApiResponse.Success(response.body() ?: Unit as T)
            } else {
                // A non-success status is wrapped in an HttpException, giving the same shape as a
                // thrown HTTP error.
                ApiResponse.Error(
                    HttpException(
                        response
                    )
                )
            }
        } catch (e: HttpException) {
            ApiResponse.Error(e)
        } catch (e: Throwable) {
            ApiResponse.Error(e)
        }
}
