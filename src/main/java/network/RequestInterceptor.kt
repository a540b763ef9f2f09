package network

/** The logging interceptor the DI hands to the download client (DownloadViewModel). */
typealias RequestInterceptor = okhttp3.logging.HttpLoggingInterceptor
