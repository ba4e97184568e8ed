package app.state

import android.content.res.Resources

/**
 * Holds resources only; it exposes no members yet.
 */
class ResourceProvider(private val resources: Resources)
