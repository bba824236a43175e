/*
 * Converts between JSON and objects, creating a new Gson on each call; the reified TypeToken keeps
 * generic arguments such as List<Foo>.
 */
package pl.weldevo.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> String.fromJson(): T {
    return Gson().fromJson<T>(this, object : TypeToken<T>() {}.type)
}

fun <T> T.toJson(): String {
    return Gson().toJson(this)
}
