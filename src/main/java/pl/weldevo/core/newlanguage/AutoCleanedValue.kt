package pl.weldevo.core.newlanguage

import androidx.fragment.app.Fragment

/**
 * Both arguments are optional, and beforeCleaning does nothing by default.
 */
fun <T : Any?> Fragment.autoCleaned(
    initializer: (() -> T)? = null,
    beforeCleaning: (value: T) -> Unit = {}
) =
    AutoCleanedValue(this, initializer, beforeCleaning)
