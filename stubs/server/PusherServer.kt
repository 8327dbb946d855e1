// Stands in for the Pusher service that HomeFragment's client connects to: a Pusher-protocol websocket
// server on 127.0.0.1, where a run (or POST /apps/<id>/events, as the admin panel would) publishes events.
package stubs

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class PusherServer {
    private val server = MockWebServer()
    private val sockets = AtomicInteger()
    /** Channel -> the websockets subscribed to it. */
    val subscriptions = ConcurrentHashMap<String, MutableSet<WebSocket>>()
    val host = "127.0.0.1"
    val port: Int get() = server.port

    fun start(port: Int = 0) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                if (path.startsWith("/app/")) return MockResponse().withWebSocketUpgrade(Listener())
                // This stub takes any events request without checking auth_key, auth_timestamp or
                // auth_signature, unlike Pusher's HTTP API, which refuses unsigned requests; it
                // reads only a single "channel", where Pusher also accepts a "channels" list.
                if (request.method == "POST" && Regex("/apps/[^/]+/events").matches(path)) {
                    val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                    val data = body["data"]
                    publish(body["channel"].asString, body["name"].asString, if (data.isJsonPrimitive) data.asString else data.toString())
                    return MockResponse().setHeader("Content-Type", "application/json").setBody("{}")
                }
                return MockResponse().setResponseCode(404)
            }
        }
        server.start(InetAddress.getByName(host), port)
    }

    fun shutdown() = server.shutdown()

    /** Sends the event to every subscriber of channel, with data as the JSON string value. */
    fun publish(channel: String, event: String, data: String) {
        subscriptions[channel]?.forEach { it.send(message(event, channel, data)) }
    }

    private fun message(event: String, channel: String?, data: String) = JsonObject().apply {
        addProperty("event", event)
        channel?.let { addProperty("channel", it) }
        addProperty("data", data)
    }.toString()

    private inner class Listener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            val id = sockets.incrementAndGet()
            webSocket.send(message("pusher:connection_established", null, "{\"socket_id\":\"$id.$id\",\"activity_timeout\":120}"))
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JsonParser.parseString(text).asJsonObject
            when (message["event"].asString) {
                "pusher:subscribe" -> {
                    // Any channel, private- and presence- ones included, is joined without an auth
                    // field, unlike Pusher, which requires a signed auth for those.
                    val channel = message["data"].asJsonObject["channel"].asString
                    subscriptions.getOrPut(channel) { CopyOnWriteArraySet() } += webSocket
                    webSocket.send(message("pusher_internal:subscription_succeeded", channel, "{}"))
                }
                "pusher:unsubscribe" -> subscriptions[message["data"].asJsonObject["channel"].asString]?.remove(webSocket)
                "pusher:ping" -> webSocket.send(message("pusher:pong", null, "{}"))
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            subscriptions.values.forEach { it.remove(webSocket) }
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            subscriptions.values.forEach { it.remove(webSocket) }
        }
    }
}
