package unnamed

/** ApiClient's HTTP client is OkHttp 3's. */
typealias HttpClient = okhttp3.OkHttpClient
