package app.mapper

import android.content.res.Resources

/**
 * Wraps Resources, read by the screen for its fallback error text.
 */
class ResourceProvider(val resources: Resources)
