package unnamed

/** The signed-in user (GET /api/me or sign-in); unauthenticated users carry only the login URL. */
data class User(
    @JvmField val authenticated: Boolean,
    @JvmField val email: String = "",
    @JvmField val name: String = "",
    @JvmField val org: String = "",
    @JvmField val isAdmin: Boolean = false,
    @JvmField val plan: String = "",
    @JvmField val loginUrl: String = "",
)
