/*
 * Converts a compass heading in degrees to one of eight direction labels, and moves a displayed
 * heading toward a target with damped smoothing. smoothRotation keeps its velocity in one
 * file-level variable, so all its calls share a single motion state.
 */
package pl.weldevo.compass.feature.main

import kotlin.math.max

fun getDirectionFromDegrees(degrees: Float): String {
    val d = degrees.toDouble()
    // Any value outside 22.5 to 337.5 falls through to "N", so 350 and 10 both give "N", as do
    // negative values and values of 360 or more.
    return when {
        d >= 22.5 && d < 67.5 -> "NE"
        d >= 67.5 && d < 112.5 -> "E"
        d >= 112.5 && d < 157.5 -> "SE"
        d >= 157.5 && d < 202.5 -> "S"
        d >= 202.5 && d < 247.5 -> "SW"
        d >= 247.5 && d < 292.5 -> "W"
        d >= 292.5 && d < 337.5 -> "NW"
        else -> "N"
    }
}

/**
 * Velocity carried from one smoothRotation call to the next.
 */
private var referencedVelocity = 0f

// Damped step from current towards target, taking the short way around the 0/360 wrap.
fun smoothRotation(
    current: Float,
    target: Float,
    smoothTime: Float,
    maxSpeed: Float,
    deltaTime: Float
): Float {
    var wrappedTarget = target
    // With current 350 and target 10, the gap is 340, so the target becomes 370 and the step is
    // +20 instead of -340; the result can therefore lie outside 0–360.
    if (current - wrappedTarget > 180) {
        wrappedTarget += 360
    } else if (current - wrappedTarget < -180) {
        wrappedTarget -= 360
    }

    val safeSmoothTime = max(0.0001f, smoothTime)
    val omega = 2f / safeSmoothTime

    val x = omega * deltaTime
    // Polynomial approximation of exp(-x), the decay factor for this frame.
    val exp = 1f / (1f + x + 0.48f * x * x + 0.235f * x * x * x)
    var change = current - wrappedTarget
    val maxChange = maxSpeed * safeSmoothTime

    // Limits the distance handled in one call to maxSpeed * smoothTime in either direction.
    if (change <= -maxChange) {
        change = -maxChange
    } else if (change >= maxChange) {
        change = maxChange
    }

    val adjustedTarget = current - change
    val temp = (referencedVelocity + omega * change) * deltaTime
    referencedVelocity = (referencedVelocity - omega * temp) * exp
    var output = adjustedTarget + (change + temp) * exp

    // If the step passed the target, it lands exactly on the target and the velocity is reset.
    if (wrappedTarget - current > 0f == output > wrappedTarget) {
        output = wrappedTarget
        referencedVelocity = (output - wrappedTarget) / deltaTime
    }

    return output
}
