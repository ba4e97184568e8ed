/*
 * Holds an Android Resources instance as its single property.
 */
package app.torrivik.mapper

import android.content.res.Resources

class ResourcesHolder(
    val resources: Resources,
)
