package unnamed

import android.content.SharedPreferences

/** The stored session: server base URL ("base_url"), bearer token ("bearer_token") and dev mode ("dev_mode"). */
class Session(@JvmField val prefs: SharedPreferences) {
    /** The server's base URL without a trailing slash; empty when none is set. */
    val baseUrl: String
        get() = prefs.getString("base_url", "") ?: ""

    /** Stores the base URL, trimmed and without trailing slashes. */
    fun setBaseUrl(url: String) {
        prefs.edit().putString("base_url", url.trim().trimEnd('/')).apply()
    }

    /** The stored bearer token, or null when none is stored. */
    val token: String?
        get() = prefs.getString("bearer_token", null)?.takeIf { it.isNotBlank() }

    /** Dev-auth mode: requests go out without a token. */
    var devMode: Boolean
        get() = prefs.getBoolean("dev_mode", false)
        set(value) {
            prefs.edit().putBoolean("dev_mode", value).apply()
        }
}
