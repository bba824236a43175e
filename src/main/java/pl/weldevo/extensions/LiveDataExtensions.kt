package pl.weldevo.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) {
    liveData.observe(owner) { block(it) }
}

/**
 * Emits the pair of latest values once both sources have emitted, and again on each change of
 * either.
 */
fun <A, B> zipLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    return MediatorLiveData<Pair<A, B>>().apply {
        var lastA: A? = null
        var lastB: B? = null
        var hasA = false
        var hasB = false

        fun update() {
            @Suppress("UNCHECKED_CAST")
            if (hasA && hasB) value = Pair(lastA as A, lastB as B)
        }

        addSource(a) {
            lastA = it
            hasA = true
            update()
        }
        addSource(b) {
            lastB = it
            hasB = true
            update()
        }
    }
}

@JvmName("zipLiveDataWith")
fun <A, B> LiveData<A>.zipLiveData(b: LiveData<B>): LiveData<Pair<A, B>> = zipLiveData(this, b)

/**
 * Passes the source's values on, leaving out nulls.
 */
fun <T> nonNull(source: LiveData<T>): LiveData<T> {
    return MediatorLiveData<T>().apply {
        addSource(source) { if (it != null) value = it }
    }
}

@JvmName("nonNullOf")
fun <T> LiveData<T>.nonNull(): LiveData<T> = nonNull(this)
