/*
 * Holds the value of a delegated property and runs the onDistinctNewValue hook only when an
 * assignment changes it.
 */
package pl.weldevo.extensions

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class DistinctObservableProperty<T>(initialValue: T) : ReadWriteProperty<Any, T> {
    private var value: T = initialValue

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return value
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // != compares with equals, so an equal but distinct instance is neither stored nor
        // reported; the hook runs after the new value is stored.
        if (this.value != value) {
            this.value = value
            onDistinctNewValue(value)
        }
    }

    protected open fun onDistinctNewValue(newValue: T) { }
}
