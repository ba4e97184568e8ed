/*
 * Keeps an Android Resources instance as a public read-only property.
 */
package notification.mapping

import android.content.res.Resources

class ResourcesHolder(val resources: Resources)
