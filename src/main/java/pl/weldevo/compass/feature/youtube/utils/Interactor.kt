/*
 * Runs a parameterised task either directly or as a cold Flow that reports InvokeStarted and then
 * InvokeSuccess or InvokeError. The work runs only when the flow is collected.
 */
package pl.weldevo.compass.feature.youtube.utils

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@Suppress("EXPERIMENTAL_API_USAGE")
abstract class Interactor<in P> {

    protected abstract suspend fun doWork(params: P)

    /**
     * Calls doWork with no timeout and no status events, so exceptions reach the caller.
     */
    @ExperimentalCoroutinesApi
    suspend fun executeSync(params: P) = doWork(params)

    @ExperimentalCoroutinesApi
    operator fun invoke(
        params: P,
        timeoutMs: Long = defaultTimeoutMs
    ): Flow<InvokeStatus> = flow<InvokeStatus> {
        try {
            withTimeout(timeoutMs) {
                emit(InvokeStarted)
                doWork(params)
                emit(InvokeSuccess)
            }
        } catch (t: TimeoutCancellationException) {
            // Only the timeout lands here. Other exceptions thrown in the flow are turned into
            // InvokeError by the catch operator below.
            emit(InvokeError(t))
        }
    }.catch { t -> emit(InvokeError(t)) }

    companion object {
        private val defaultTimeoutMs = TimeUnit.MINUTES.toMillis(5)
    }
}
