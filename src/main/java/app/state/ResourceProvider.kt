package app.state

import android.content.res.Resources

/**
 * Holds the resources the transaction list reads its strings from.
 */
class ResourceProvider(val resources: Resources)
