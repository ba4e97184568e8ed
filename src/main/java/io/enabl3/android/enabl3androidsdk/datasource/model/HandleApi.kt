package io.enabl3.android.enabl3androidsdk.datasource.model

import retrofit2.Call

/**
 * Sends the call made by execute and wraps the outcome; an HTTP error carries the error body as
 * its message. The call runs on the calling thread, which must not be the main one.
 */
fun <T : Any> handleApi(execute: () -> Call<T>): NetworkResult<T> {
    // Catches the IOException of a failed request and any exception from reading the error body.
    // Both become NetworkResult.Exception.
    return try {
        // The lambda makes a new Call on each handleApi call, as a Retrofit Call can be executed
        // only once.
        val response = execute().execute()
        val body = response.body()
        when {
            // Checked before the body, because body() is null for an unsuccessful response. The
            // error body can be read only once.
            !response.isSuccessful -> NetworkResult.Error(response.errorBody()?.string())
            // A 2xx response with no body, such as 204, falls through to SuccessWithoutBody.
            body != null -> NetworkResult.Success(body)
            else -> NetworkResult.SuccessWithoutBody
        }
    } catch (e: Exception) {
        NetworkResult.Exception(e)
    }
}
