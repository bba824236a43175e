/*
 * The closed set of statuses that Interactor.invoke emits.
 */
package pl.weldevo.compass.feature.youtube.utils

sealed class InvokeStatus
