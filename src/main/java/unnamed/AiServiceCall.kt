package unnamed

import java.net.HttpURLConnection
import java.net.URL

/**
 * One call to an AI service, as the AI artist, AI extension and AI hair clients make it: POSTs
 * [json] (or GETs without it) to [url] and answers the body. A status other than 200 throws what
 * [httpError] makes of it.
 */
fun callAiService(url: String, json: String?, httpError: (String) -> Exception): ByteArray {
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        connection.connectTimeout = 15_000
        connection.readTimeout = 120_000
        if (json != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            throw httpError("HTTP ${connection.responseCode}")
        }
        return connection.inputStream.use { it.readBytes() }
    } finally {
        connection.disconnect()
    }
}
