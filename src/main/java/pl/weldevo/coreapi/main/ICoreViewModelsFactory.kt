package pl.weldevo.coreapi.main

import androidx.lifecycle.ViewModelProvider

/**
 * Builds the core view models (CoreMainVM) of a CoreMainActivity.
 */
interface ICoreViewModelsFactory : ViewModelProvider.Factory
