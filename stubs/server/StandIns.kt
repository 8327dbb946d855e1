// Runs the stand-ins for the app's API server and the Pusher service as their own process:
// stubs.StandInsKt [apiPort=8080] [pusherPort=8081], on 127.0.0.1, until killed.
package stubs

fun main(args: Array<String>) {
    val api = ApiServer().apply { start(args.getOrNull(0)?.toInt() ?: 8080) }
    val pusher = PusherServer().apply { start(args.getOrNull(1)?.toInt() ?: 8081) }
    println("api.base.url=${api.baseUrl}")
    println("pusher.host=${pusher.host} pusher.port=${pusher.port}")
    Thread.currentThread().join()
}
