package pl.weldevo.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Delivers each value set after observing once, to one observer, and not again on resubscription
 * (e.g. after a configuration change).
 */
open class SingleLiveEvent<T> : LiveData<T> {

    constructor(value: T?) : super(value)
    constructor() : super()

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Fires the event without a value.
     */
    protected open fun call() {
        setValue(null)
    }
}
