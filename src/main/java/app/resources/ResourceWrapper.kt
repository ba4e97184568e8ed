/*
 * Wraps an Android Resources instance in a plain class so it can be passed around as a dependency.
 */
package app.resources

import android.content.res.Resources

class ResourceWrapper(val resources: Resources)
