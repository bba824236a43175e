/*
 * Provides a property delegate that keeps a value only while a fragment's view exists. The
 * extension builds the delegate, and its init hooks the fragment lifecycle so that every view
 * lifecycle created later calls clean on destroy. Reads fill an empty value from the initializer,
 * or throw if none was given. Writes store the value and mark it present.
 */
package pl.weldevo.core.newlanguage

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T : Any?> Fragment.autoCleaned(
    initializer: (() -> T)? = null,
    beforeCleaning: (value: T) -> Unit = {}
) =
    AutoCleanedValue(this, initializer, beforeCleaning)

/**
 * Holds a value for the fragment's view lifetime: when the view is destroyed, beforeCleaning gets
 * the value and it is dropped. Read while empty, the initializer (if any) fills it again.
 */
class AutoCleanedValue<T : Any?>(
    fragment: Fragment,
    private val initializer: (() -> T)?,
    private val beforeCleaning: (value: T) -> Unit
) : ReadWriteProperty<Fragment, T> {

    private var value: T? = null
    // Kept apart from value because T may be nullable, so a stored null still counts as present.
    private var hasValue = false

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Observed with the fragment as owner, so each recreated view gets its own destroy
                // hook; the null owner emitted after the view is gone is skipped.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            clean()
                        }
                    })
                }
            }
        })
    }

    private fun clean() {
        // beforeCleaning runs only for a stored value, so a second clean or a clean before any set
        // does not call it.
        if (hasValue) {
            @Suppress("UNCHECKED_CAST")
            beforeCleaning(value as T)
        }
        value = null
        hasValue = false
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (!hasValue) {
            val initializer = initializer
                ?: throw IllegalStateException("${property.name} is read outside the view lifecycle")
            setValue(thisRef, property, initializer())
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
        hasValue = true
    }
}
