package unnamed

import java.io.IOException

/** The server answered with a non-2xx status other than 401; the message is the server's error text. */
class ApiException(@JvmField val code: Int, message: String) : IOException(message)
