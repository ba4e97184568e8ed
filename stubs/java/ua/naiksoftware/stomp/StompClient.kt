// Stand-in for the STOMP-over-websocket client library ua.naiksoftware.stomp (not served by the
// registries here), written from the project's callers: a small working client on OkHttp and RxJava2.
package ua.naiksoftware.stomp

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompHeader
import ua.naiksoftware.stomp.dto.StompMessage

/**
 * A STOMP 1.2 client over one OkHttp websocket. [lifecycle] reports OPENED when the socket opens,
 * ERROR on a socket failure or an ERROR frame, CLOSED when the socket closes and
 * FAILED_SERVER_HEARTBEAT when the server stays silent past its heart-beat. Topics subscribe once
 * the server has answered CONNECT with CONNECTED.
 */
class StompClient internal constructor(private val uri: String) {

    private class Subscription(
        val id: String,
        val destination: String,
        val emitter: FlowableEmitter<StompMessage>
    )

    private val okHttpClient = OkHttpClient()
    private val lifecycleEvents = PublishProcessor.create<LifecycleEvent>().toSerialized()
    private val subscriptions = ConcurrentHashMap<String, Subscription>()

    private var clientHeartbeat = 0
    private var serverHeartbeat = 0

    // Guarded by this.
    private var webSocket: WebSocket? = null
    private var connected = false
    private var heartbeats: Disposable? = null

    @Volatile
    private var lastReceived = 0L

    /** How often (ms) this client offers to send heart-beats; 0 for none. */
    fun withClientHeartbeat(ms: Int): StompClient {
        clientHeartbeat = ms
        return this
    }

    /** How often (ms) this client asks the server for heart-beats; 0 for none. */
    fun withServerHeartbeat(ms: Int): StompClient {
        serverHeartbeat = ms
        return this
    }

    fun lifecycle(): Flowable<LifecycleEvent> = lifecycleEvents.onBackpressureBuffer()

    /** Opens the websocket and, once it is open, sends CONNECT with [headers]. */
    @Synchronized
    fun connect(headers: List<StompHeader>) {
        if (webSocket != null) return
        webSocket = okHttpClient.newWebSocket(Request.Builder().url(uri).build(), Listener(headers))
    }

    /** Sends DISCONNECT (when connected) and closes the websocket. */
    @Synchronized
    fun disconnect() {
        val socket = webSocket ?: return
        if (connected) socket.send(StompMessage("DISCONNECT", emptyList(), null).compile())
        socket.close(NORMAL_CLOSURE, null)
        onSocketGone(socket)
    }

    /**
     * MESSAGE frames for [destinationPath]. Subscribing sends SUBSCRIBE with a fresh id (now if
     * connected, else once connected); disposing sends UNSUBSCRIBE.
     */
    fun topic(destinationPath: String): Flowable<StompMessage> =
        Flowable.create({ emitter ->
            val subscription = Subscription(UUID.randomUUID().toString(), destinationPath, emitter)
            subscribe(subscription)
            emitter.setCancellable { unsubscribe(subscription) }
        }, BackpressureStrategy.BUFFER)

    @Synchronized
    private fun subscribe(subscription: Subscription) {
        subscriptions[subscription.id] = subscription
        if (connected) webSocket?.send(subscribeFrame(subscription))
    }

    @Synchronized
    private fun unsubscribe(subscription: Subscription) {
        subscriptions.remove(subscription.id)
        if (connected) {
            webSocket?.send(
                StompMessage("UNSUBSCRIBE", listOf(StompHeader("id", subscription.id)), null).compile()
            )
        }
    }

    private fun subscribeFrame(subscription: Subscription): String =
        StompMessage(
            "SUBSCRIBE",
            listOf(StompHeader("id", subscription.id), StompHeader("destination", subscription.destination)),
            null
        ).compile()

    @Synchronized
    private fun onConnected(socket: WebSocket, connectedFrame: StompMessage) {
        if (webSocket !== socket) return
        connected = true
        subscriptions.values.forEach { socket.send(subscribeFrame(it)) }
        startHeartbeats(socket, connectedFrame.findHeader("heart-beat"))
    }

    /**
     * Heart-beat negotiation (STOMP 1.2): with CONNECT's `cx,cy` and CONNECTED's `sx,sy`, the
     * client sends every max(cx, sy) and expects the server every max(sx, cy); 0 on either side
     * turns that direction off.
     */
    private fun startHeartbeats(socket: WebSocket, serverHeartBeat: String?) {
        val server = serverHeartBeat?.split(',')?.map { it.trim().toIntOrNull() ?: 0 }
        val sx = server?.getOrNull(0) ?: 0
        val sy = server?.getOrNull(1) ?: 0
        val sendEvery = if (clientHeartbeat > 0 && sy > 0) maxOf(clientHeartbeat, sy).toLong() else 0L
        val expectEvery = if (serverHeartbeat > 0 && sx > 0) maxOf(serverHeartbeat, sx).toLong() else 0L
        val tasks = CompositeDisposable()
        if (sendEvery > 0) {
            tasks.add(
                Schedulers.io().schedulePeriodicallyDirect(
                    { socket.send("\n") }, sendEvery, sendEvery, TimeUnit.MILLISECONDS
                )
            )
        }
        if (expectEvery > 0) {
            tasks.add(
                Schedulers.io().schedulePeriodicallyDirect({
                    val now = System.currentTimeMillis()
                    if (now - lastReceived > expectEvery * SERVER_HEARTBEAT_TOLERANCE) {
                        lastReceived = now
                        lifecycleEvents.onNext(LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT))
                    }
                }, expectEvery, expectEvery, TimeUnit.MILLISECONDS)
            )
        }
        heartbeats?.dispose()
        heartbeats = tasks
    }

    @Synchronized
    private fun onSocketGone(socket: WebSocket) {
        if (webSocket !== socket) return
        webSocket = null
        connected = false
        heartbeats?.dispose()
        heartbeats = null
    }

    private fun onFrame(socket: WebSocket, frame: StompMessage) {
        when (frame.stompCommand) {
            "CONNECTED" -> onConnected(socket, frame)
            "MESSAGE" -> {
                val id = frame.findHeader("subscription")
                val destination = frame.findHeader("destination")
                subscriptions.values
                    .filter { if (id != null) it.id == id else it.destination == destination }
                    .forEach { it.emitter.onNext(frame) }
            }
            "ERROR" -> lifecycleEvents.onNext(
                LifecycleEvent(
                    LifecycleEvent.Type.ERROR,
                    Exception("STOMP ERROR frame: ${frame.findHeader("message") ?: frame.payload}")
                )
            )
        }
    }

    private inner class Listener(private val headers: List<StompHeader>) : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            lastReceived = System.currentTimeMillis()
            lifecycleEvents.onNext(LifecycleEvent(LifecycleEvent.Type.OPENED))
            val connectHeaders = headers + listOf(
                StompHeader("accept-version", "1.1,1.2"),
                StompHeader("heart-beat", "$clientHeartbeat,$serverHeartbeat")
            )
            webSocket.send(StompMessage("CONNECT", connectHeaders, null).compile())
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            lastReceived = System.currentTimeMillis()
            StompMessage.parse(text).forEach { onFrame(webSocket, it) }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            onMessage(webSocket, bytes.utf8())
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(NORMAL_CLOSURE, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            onSocketGone(webSocket)
            lifecycleEvents.onNext(LifecycleEvent(LifecycleEvent.Type.CLOSED))
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            onSocketGone(webSocket)
            lifecycleEvents.onNext(LifecycleEvent(LifecycleEvent.Type.ERROR, t))
        }
    }

    private companion object {
        const val NORMAL_CLOSURE = 1000

        /** The server counts as silent after this many of its heart-beat periods without data. */
        const val SERVER_HEARTBEAT_TOLERANCE = 3
    }
}
