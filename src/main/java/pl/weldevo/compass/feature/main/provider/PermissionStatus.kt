package pl.weldevo.compass.feature.main.provider

/** Instances of the same status are equal, so a listener can compare against a new one. */
sealed class PermissionStatus {
    override fun equals(other: Any?) = other != null && other.javaClass == javaClass
    override fun hashCode() = javaClass.hashCode()

    class Granted : PermissionStatus()
    class Denied : PermissionStatus()
}
