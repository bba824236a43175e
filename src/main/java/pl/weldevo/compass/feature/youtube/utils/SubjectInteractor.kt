/*
 * Each parameter passed to invoke becomes a Flow from createObservable, and flow exposes the
 * latest one's values. A new, different parameter cancels the previous flow, while an equal one is
 * ignored.
 */
package pl.weldevo.compass.feature.youtube.utils

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

@Suppress("EXPERIMENTAL_API_USAGE")
abstract class SubjectInteractor<P : Any, T> {

    /**
     * Replays the last parameter to new collectors. With one extra slot and DROP_OLDEST, tryEmit
     * always succeeds and overwrites unread values.
     */
    private val paramState: MutableSharedFlow<P> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val flow: Flow<T> = paramState
        .distinctUntilChanged()
        .flatMapLatest { createObservable(it) }
        .distinctUntilChanged()

    operator fun invoke(params: P) {
        paramState.tryEmit(params)
    }

    protected abstract fun createObservable(params: P): Flow<T>
}
