/*
 * Maps a network result onto the data-source Resource type, carrying data or error across
 * unchanged.
 */
package pl.weldevo.compass.data.network.response

import pl.weldevo.compass.data.dataSource.Resource

fun <T>ApiResponse<T>.toResource(): Resource<T> = when (this) {
    is ApiResponse.Success -> Resource.Success(this.data)
    is ApiResponse.Error -> Resource.Error(this.error)
}
