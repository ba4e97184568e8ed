package app.mapper

import android.content.res.Resources

/**
 * Wraps Resources and exposes no members of its own.
 */
class ResourceProvider(private val resources: Resources)
