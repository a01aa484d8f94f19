// Part of the stand-in servers (AiDrawingServer, AiExtensionServer): a plain HTTP/1.1 server on this
// machine's loopback, at a free port. It reads each request's line and body and writes back what
// its server's [answer] gives, with [contentType].
package unnamed

import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

class LoopbackHttpServer(
    private val name: String,
    private val contentType: String,
    private val answer: (requestLine: String, body: ByteArray) -> Pair<Int, ByteArray>,
) {
    private var server: ServerSocket? = null

    /** Starts the server (once) and gives its address, e.g. "http://127.0.0.1:40123/". */
    @Synchronized
    fun start(): String {
        val socket = server ?: ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also { listening ->
            server = listening
            thread(isDaemon = true, name = name) {
                while (!listening.isClosed) {
                    val client = try { listening.accept() } catch (e: Exception) { break }
                    thread(isDaemon = true) { client.use { handle(it) } }
                }
            }
        }
        return "http://127.0.0.1:${socket.localPort}/"
    }

    private fun handle(client: Socket) {
        val input = client.getInputStream().buffered()
        val requestLine = readLine(input)
        var length = 0
        while (true) {
            val header = readLine(input)
            if (header.isEmpty()) break
            if (header.startsWith("Content-Length:", ignoreCase = true)) length = header.substringAfter(':').trim().toInt()
        }
        val body = ByteArray(length)
        var read = 0
        while (read < length) {
            val n = input.read(body, read, length - read)
            if (n < 0) break
            read += n
        }
        val (status, bytes) = answer(requestLine, body)
        client.getOutputStream().apply {
            write(("HTTP/1.1 $status X\r\nContent-Type: $contentType\r\nContent-Length: ${bytes.size}\r\n" +
                "Connection: close\r\n\r\n").toByteArray())
            write(bytes)
            flush()
        }
    }

    private fun readLine(input: InputStream): String {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0 || c == '\n'.code) break
            if (c != '\r'.code) line.append(c.toChar())
        }
        return line.toString()
    }
}
