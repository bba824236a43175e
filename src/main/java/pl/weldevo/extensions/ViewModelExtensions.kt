/*
 * Coroutine launch helpers for ViewModel that start work in viewModelScope, so each returned Job
 * is cancelled when the ViewModel is cleared; they differ only in the context or dispatcher
 * passed.
 */
package pl.weldevo.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ViewModel.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job {
    return viewModelScope.launch(context = context, block = block)
}

/**
 * Dispatchers.IO replaces the scope's Main dispatcher for blocking work.
 */
fun ViewModel.launchIO(block: suspend CoroutineScope.() -> Unit): Job {
    return viewModelScope.launch(Dispatchers.IO, block = block)
}

fun ViewModel.launchMain(block: suspend CoroutineScope.() -> Unit): Job {
    return viewModelScope.launch(Dispatchers.Main, block = block)
}
