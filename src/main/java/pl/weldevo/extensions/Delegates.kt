/*
 * Builds a property delegate that stores a value and calls onChange only when an assignment
 * differs from the current value.
 */
package pl.weldevo.extensions

import kotlin.properties.ReadWriteProperty

fun <T> distinctObservable(initialValue: T, onChange: (T) -> Unit): ReadWriteProperty<Any, T> {
    return object : DistinctObservableProperty<T>(initialValue) {
        override fun onDistinctNewValue(newValue: T) {
            onChange(newValue)
        }
    }
}
