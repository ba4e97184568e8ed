// Stand-in for the STOMP-over-websocket client library ua.naiksoftware.stomp (not served by the
// registries here), written from the project's callers: a small working client on OkHttp and RxJava2.
package ua.naiksoftware.stomp

/** Entry point: builds a [StompClient] for a websocket URL. */
object Stomp {

    /** The websocket transport; only OkHttp is used. */
    enum class ConnectionProvider { OKHTTP }

    fun over(connectionProvider: ConnectionProvider, uri: String): StompClient = StompClient(uri)
}
