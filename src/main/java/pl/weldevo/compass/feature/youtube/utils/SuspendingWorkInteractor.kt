/*
 * Adapts one suspending call to a Flow: each collection of the flow from createObservable runs
 * doWork once and emits its single result.
 */
package pl.weldevo.compass.feature.youtube.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Interactor which defines a suspending work method.
 */
abstract class SuspendingWorkInteractor<P : Any, T: Any> : SubjectInteractor<P, T>() {

    override fun createObservable(params: P): Flow<T> = flow {
        emit(doWork(params))
    }

    abstract suspend fun doWork(params: P): T
}
