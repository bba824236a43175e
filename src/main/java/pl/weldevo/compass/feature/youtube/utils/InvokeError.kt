/*
 * A failure status that carries the throwable which ended the run.
 */
package pl.weldevo.compass.feature.youtube.utils

data class InvokeError(val throwable: Throwable) : InvokeStatus()
