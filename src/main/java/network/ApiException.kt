package network

/** A request the server refused with an HTTP or business [code] (401/403/430 end the session). */
class ApiException(val code: Int, message: String? = null) : RuntimeException(message ?: "HTTP $code")
