/*
 * A status emitted once, before doWork starts.
 */
package pl.weldevo.compass.feature.youtube.utils

object InvokeStarted : InvokeStatus()
