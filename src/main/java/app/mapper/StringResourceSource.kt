package app.mapper

import android.content.res.Resources

/**
 * Holds Resources only; nothing here reads it.
 */
class StringResourceSource(private val resources: Resources)
