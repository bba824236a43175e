/*
 * Maps an iterable's elements onto enum constants by declaration order.
 */
package pl.weldevo.extensions

import java.util.EnumMap

inline fun <reified K : Enum<K>, V> Iterable<V>.mapToEnumMap(): EnumMap<K, V> {
    // zip stops at the shorter side, so surplus elements or unmatched constants are dropped.
    return enumValues<K>().zip(this).toMap(EnumMap<K, V>(K::class.java))
}
