/*
 * Keeps process-wide request-limit state in one singleton. updateFromHeaders reads the
 * remaining-count and reset headers of a response and recomputes the limit flag from them.
 * markLimitReached sets the flag directly, and resetParameters clears it and puts the remaining
 * count back to 60.
 */
package pl.weldevo.compass.data

import okhttp3.Headers

object ApiManager {

    var apiLimitReached: Boolean = false
    var remainedRequests: Int? = 60
    var resetValue: Int = 60

    var API_LIMIT_REACHED = "API limit reached"
    var EMPTY_RESULTS = "Empty results"

    fun markLimitReached() {
        apiLimitReached = true
    }

    fun resetParameters() {
        apiLimitReached = false
        remainedRequests = 60
    }

    fun updateFromHeaders(headers: Headers) {
        //1. X-Ratelimit-Remaining - how many requests left
        val remaining = headers["X-Ratelimit-Remaining"]
        // A missing header falls back to 60, so the flag computed below stays false.
        remainedRequests = remaining?.toInt() ?: 60

        //2. X-Ratelimit-Reset - time to wait to restore number of requests
        val reset = headers["X-Ratelimit-Reset"]
        resetValue = reset?.toInt() ?: 60

        // The flag is set only when exactly zero requests remain. For example, a remaining count
        // of 1 leaves it false.
        apiLimitReached = remainedRequests == 0
    }


}
