@file:JvmName("Requests")

package unnamed

import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Sends one request to the session's server and parses the JSON answer (JSONObject or JSONArray;
 * an empty body gives an empty JSONObject). When [authed], the stored bearer token goes along,
 * except in dev mode. A 401 throws [UnauthorizedException], any other non-2xx an [ApiException]
 * with the body's "error" (or "message") text, else "HTTP <code>". Network failures propagate.
 */
fun sendRequest(client: ApiClient, path: String, authed: Boolean, method: String, body: JSONObject?): Any {
    val session = client.session
    val builder = Request.Builder().url(session.baseUrl + path)
    if (authed && !session.devMode) {
        val token = session.token
        if (token != null) builder.header("Authorization", "Bearer $token")
    }
    val requestBody = when {
        body != null -> RequestBody.create(client.jsonMediaType, body.toString())
        method == "GET" || method == "HEAD" -> null
        else -> RequestBody.create(client.jsonMediaType, "")
    }
    builder.method(method, requestBody)
    client.http.newCall(builder.build()).execute().use { response ->
        val text = response.body()?.string() ?: ""
        val parsed: Any? = if (text.isBlank()) JSONObject() else runCatching { JSONTokener(text).nextValue() }.getOrNull()
        if (!response.isSuccessful) {
            val json = parsed as? JSONObject
            val message = json?.let { optStringOrNull(it, "error") ?: optStringOrNull(it, "message") }
                ?: "HTTP ${response.code()}"
            if (response.code() == 401) throw UnauthorizedException(message)
            throw ApiException(response.code(), message)
        }
        return when (parsed) {
            is JSONObject, is JSONArray -> parsed
            else -> throw ApiException(response.code(), "Invalid response from server")
        }
    }
}

/** The string at [key]; null when it is missing, JSON null or blank. */
fun optStringOrNull(o: JSONObject, key: String): String? {
    if (o.isNull(key)) return null
    return o.optString(key).takeIf { it.isNotBlank() }
}
