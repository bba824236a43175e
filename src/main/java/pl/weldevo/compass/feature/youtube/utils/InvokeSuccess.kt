/*
 * A status emitted after doWork returns without throwing.
 */
package pl.weldevo.compass.feature.youtube.utils

object InvokeSuccess : InvokeStatus()
