/*
 * Stand-in backend, part 3 of 3: one websocket connection speaking STOMP 1.2 (test code only; see
 * Enabl3Backend.kt). CONNECT/STOMP → CONNECTED; SUBSCRIBE to /user/{userId}/notification (the
 * user of the token in the websocket URL; another user's destination gets an ERROR); UNSUBSCRIBE;
 * DISCONNECT (RECEIPT when asked). Notifications go out as MESSAGE frames.
 */
package stubs.backend

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Text arriving over the socket is appended to a shared buffer, cut at each NUL and parsed under
 * the buffer's lock, then handled after the lock is released, so a partial frame waits for the
 * next message. The session joins the backend's sessions when the socket opens and leaves on
 * closing, close or failure, and deliver sends nothing until CONNECT has been accepted. Rejected
 * frames go through fail, which sends ERROR, clears the connected flag and closes with code 1002.
 * ACK, NACK and transaction frames get at most a receipt and have no other effect.
 */
internal class StompSession(private val backend: Enabl3Backend, val userId: String) : WebSocketListener() {
    private class Frame(val command: String, val headers: Map<String, String>, val body: String)

    private var socket: WebSocket? = null
    @Volatile private var connected = false
    private val buffer = StringBuilder()
    /** subscription id → destination */
    private val subscriptions = ConcurrentHashMap<String, String>()

    override fun onOpen(webSocket: WebSocket, response: Response) {
        socket = webSocket
        backend.sessions += this
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val frames = mutableListOf<Frame>()
        synchronized(buffer) {
            buffer.append(text)
            while (true) {
                // End-of-line characters between frames are heart-beats.
                while (buffer.isNotEmpty() && (buffer[0] == '\n' || buffer[0] == '\r')) buffer.deleteCharAt(0)
                val end = buffer.indexOf("\u0000")
                if (end < 0) break
                frames += parse(buffer.substring(0, end))
                buffer.delete(0, end + 1)
            }
        }
        frames.forEach(::handle)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
        backend.sessions -= this
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        backend.sessions -= this
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        backend.sessions -= this
    }

    fun close() {
        socket?.close(1001, "Server shutting down")
    }

    /** Sends [body] to every subscription of this session on [destination]. */
    fun deliver(destination: String, body: String) {
        if (!connected) return
        subscriptions.filterValues { it == destination }.keys.forEach { id ->
            send("MESSAGE", linkedMapOf(
                "destination" to destination, "subscription" to id, "message-id" to "${userId}-${ids.incrementAndGet()}",
                "content-type" to "application/json", "content-length" to body.toByteArray().size.toString(),
            ), body)
        }
    }

    private fun handle(frame: Frame) {
        when (frame.command) {
            "CONNECT", "STOMP" -> {
                if (connected) return fail("Already connected")
                connected = true
                // heart-beat 0,0: the server neither sends nor expects heart-beats.
                send("CONNECTED", linkedMapOf("version" to "1.2", "heart-beat" to "0,0", "server" to "enabl3-stand-in/1.0", "user-name" to userId))
            }
            else -> {
                if (!connected) return fail("Send CONNECT first")
                when (frame.command) {
                    "SUBSCRIBE" -> {
                        val id = frame.headers["id"] ?: return fail("SUBSCRIBE needs an id header")
                        val destination = frame.headers["destination"] ?: return fail("SUBSCRIBE needs a destination header")
                        val user = USER_DESTINATION.matchEntire(destination)?.groupValues?.get(1)
                        if (user != null && user != userId) return fail("Access denied to $destination")
                        subscriptions[id] = destination
                        receipt(frame)
                    }
                    "UNSUBSCRIBE" -> {
                        subscriptions.remove(frame.headers["id"] ?: return fail("UNSUBSCRIBE needs an id header"))
                        receipt(frame)
                    }
                    "DISCONNECT" -> {
                        receipt(frame)
                        connected = false
                        socket?.close(1000, null)
                    }
                    "ACK", "NACK", "BEGIN", "COMMIT", "ABORT" -> receipt(frame)
                    "SEND" -> fail("No destination here accepts messages")
                    else -> fail("Unknown command ${frame.command}")
                }
            }
        }
    }

    private fun receipt(frame: Frame) {
        frame.headers["receipt"]?.let { send("RECEIPT", linkedMapOf("receipt-id" to it), "") }
    }

    /** STOMP: the server sends ERROR and then closes the connection. */
    private fun fail(message: String) {
        send("ERROR", linkedMapOf("message" to message, "content-type" to "text/plain"), message)
        connected = false
        socket?.close(1002, message.take(100))
    }

    private fun send(command: String, headers: Map<String, String>, body: String = "") {
        val text = buildString {
            append(command).append('\n')
            headers.forEach { (k, v) -> append(if (command == "CONNECTED") k else escape(k)).append(':').append(if (command == "CONNECTED") v else escape(v)).append('\n') }
            append('\n').append(body).append('\u0000')
        }
        socket?.send(text)
    }

    private fun parse(text: String): Frame {
        val lines = text.replace("\r\n", "\n")
        val headEnd = lines.indexOf("\n\n").let { if (it < 0) lines.length else it }
        val head = lines.substring(0, headEnd).split('\n')
        val headers = LinkedHashMap<String, String>()
        head.drop(1).filter { it.isNotEmpty() }.forEach { line ->
            val colon = line.indexOf(':')
            if (colon > 0) headers.putIfAbsent(unescape(line.substring(0, colon)), unescape(line.substring(colon + 1))) // first one wins
        }
        return Frame(head[0].trim(), headers, if (headEnd + 2 <= lines.length) lines.substring(headEnd + 2) else "")
    }

    private fun escape(s: String) = s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c")

    private fun unescape(s: String) = Regex("\\\\(.)").replace(s) {
        when (it.groupValues[1]) { "r" -> "\r"; "n" -> "\n"; "c" -> ":"; else -> it.groupValues[1] }
    }

    companion object {
        private val ids = AtomicLong()
        private val USER_DESTINATION = Regex("^/user/([^/]+)/.*$")
    }
}
