package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The app's services: its preferences, the Session stored in them, and the ApiClient. */
class AppContainer(
    @JvmField val preferences: SharedPreferences,
    @JvmField val session: Session,
    @JvmField val client: ApiClient,
) {
    companion object {
        /** Builds the container on the app's "session" preferences. */
        @JvmStatic
        fun create(context: Context): AppContainer {
            val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)
            val session = Session(prefs)
            return AppContainer(prefs, session, ApiClient(context, session))
        }
    }
}
