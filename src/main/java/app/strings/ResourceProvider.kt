/*
 * Wraps Android Resources so they can be handed around as a single dependency.
 */
package app.strings

import android.content.res.Resources

class ResourceProvider(val resources: Resources)
