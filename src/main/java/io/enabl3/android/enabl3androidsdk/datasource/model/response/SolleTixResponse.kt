/*
 * Holds only an id string, which Gson reads from the id key.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

data class SolleTixResponse(
    val id:String
)
