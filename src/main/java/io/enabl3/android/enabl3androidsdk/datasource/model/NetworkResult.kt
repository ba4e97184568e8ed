package io.enabl3.android.enabl3androidsdk.datasource.model

/**
 * Outcome of one API call: a body, a success without a body, an HTTP error with its error body,
 * or an exception thrown before any response arrived.
 */
sealed class NetworkResult<out T : Any> {
    class Success<T : Any>(val data: T) : NetworkResult<T>()
    data object SuccessWithoutBody : NetworkResult<Nothing>()
    class Error(val message: String?) : NetworkResult<Nothing>()
    /**
     * Inside NetworkResult the name Exception means this class. Use kotlin.Exception for the
     * standard type.
     */
    class Exception(val e: Throwable) : NetworkResult<Nothing>()
}
