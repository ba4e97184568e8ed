/*
 * Wraps an Android Resources instance so it can be passed around as one value.
 */
package deposit.mapper

import android.content.res.Resources

class ResourcesHolder(val resources: Resources)
