/*
 * Runs a task that returns a value, either directly or as a cold Flow that emits that single
 * result. Exceptions are not caught.
 */
package pl.weldevo.compass.feature.youtube.utils

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flow

abstract class ResultInteractor<in P, R> {

    protected abstract suspend fun doWork(params: P): R

    @ExperimentalCoroutinesApi
    suspend fun executeSync(params: P): R = doWork(params)

    operator fun invoke(params: P) = flow {
        emit(doWork(params))
    }
}
