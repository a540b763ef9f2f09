package app.core

/**
 * The outcome of one call to the backend as the remote sources hand it to the repositories and view
 * models: a status, the data (null on most errors), the server's code and the message to show.
 */
data class Resource<out T>(
    val status: ResourceStatus,
    val data: T?,
    val code: Int? = null,
    val message: String? = null
) : java.io.Serializable {

    enum class ResourceStatus {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {

        fun <T> success(data: T?, code: Int? = null): Resource<T> =
            Resource(ResourceStatus.SUCCESS, data, code, null)

        fun <T> error(message: String?, data: T? = null, code: Int? = null): Resource<T> =
            Resource(ResourceStatus.ERROR, data, code, message)

        fun <T> loading(message: String? = null, data: T? = null): Resource<T> =
            Resource(ResourceStatus.LOADING, data, null, message)
    }
}
