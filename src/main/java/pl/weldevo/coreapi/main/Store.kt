/*
 * Three store constants; their ordinals follow the order declared here.
 */
package pl.weldevo.coreapi.main

enum class Store {
    GOOGLE_PLAY,
    HUAWEI,
    SAMSUNG
}
