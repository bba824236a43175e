/*
 * Plain Exception subclass holding only a message string, with no other state.
 */
package pl.weldevo.compass.data

class OpenAqUnrecognizedException(message: String) : Exception(message)
