// Stand-in for ua.naiksoftware.stomp (STOMP client library, not served by the registries here),
// written from the project's callers.
package ua.naiksoftware.stomp.dto

/** A change in the connection's state; [exception] is set for [Type.ERROR]. */
class LifecycleEvent(val type: Type, val exception: Throwable? = null) {

    enum class Type { OPENED, CLOSED, ERROR, FAILED_SERVER_HEARTBEAT }
}
