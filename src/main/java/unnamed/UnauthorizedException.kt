package unnamed

import java.io.IOException

/** The server answered 401: not signed in, a wrong password, or an expired token. */
class UnauthorizedException(message: String) : IOException(message)
