/*
 * Plain Exception subclass that carries only a message, with no extra fields.
 */
package pl.weldevo.compass.data

class ApiLimitReachedException(message: String) :  Exception(message)
