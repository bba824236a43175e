/*
 * Extension helpers that fetch a typed ViewModel through a factory and start view-model coroutines
 * on the IO dispatcher.
 */
package pl.weldevo.compass.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Scoped to this fragment, so repeated calls return the same instance until the fragment's
 * ViewModelStore is cleared.
 */
inline fun <reified T : ViewModel> Fragment.getVM(factory: ViewModelProvider.Factory): T =
    ViewModelProvider(this, factory).get(T::class.java)

// Runs the block on the IO dispatcher within the view model's scope.
fun ViewModel.launchIO(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.IO, block = block)
