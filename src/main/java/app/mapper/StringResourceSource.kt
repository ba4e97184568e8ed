package app.mapper

import android.content.res.Resources

/**
 * Looks up the texts of string resource ids.
 */
class StringResourceSource(private val resources: Resources) {
    fun string(resId: Int): String = resources.getString(resId)
}
