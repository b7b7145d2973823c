package unnamed

/** Sign-in got an answer without a token. */
class SignInFailure(message: String) : Exception(message)
