/*
 * Base for repositories that join a local cache with one remote call. Subclasses supply the four
 * abstract steps, and callers collect asFlow once per refresh.
 */
package pl.weldevo.compass.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Emits the cached value, fetches when shouldFetch says so, saves the answer and emits the cache
 * again. A failed fetch is emitted as Resource.Failed.
 */
abstract class NetworkBoundRepository<RESULT, REQUEST> {

    fun asFlow(): Flow<Resource<RESULT>> = flow<Resource<RESULT>> {
        // first() takes one snapshot, so the flow ends instead of following the cache; if
        // fetchFromLocal emits nothing, first() throws and catch reports Failed.
        val cached = fetchFromLocal().first()
        // A null cache emits nothing here, so Failed may be the caller's only item.
        cached?.let { emit(Resource.Success(it)) }

        if (shouldFetch(cached)) {
            val response = fetchFromRemote()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                saveRemoteData(body)
                // The cache is read again so that the emitted value is the stored RESULT, not the
                // raw REQUEST.
                fetchFromLocal().first()?.let { emit(Resource.Success(it)) }
            } else {
                emit(Resource.Failed(response.message().ifEmpty { "HTTP ${response.code()}" }))
            }
        }
    }.catch { e ->
        emit(Resource.Failed(e.message ?: e.toString()))
    }

    protected abstract suspend fun saveRemoteData(response: REQUEST)

    protected abstract fun fetchFromLocal(): Flow<RESULT?>

    protected abstract suspend fun fetchFromRemote(): Response<REQUEST>

    protected abstract fun shouldFetch(data: RESULT?): Boolean
}
