// Part of the stand-in for dev.b3nedikt.restring (Restring; not served by the registries here),
// written from the project's callers.
package dev.b3nedikt.restring

import android.content.res.Resources

/**
 * Delegates to [base]; a string whose entry name has a put string for [Restring.locale] returns
 * that string instead.
 */
@Suppress("DEPRECATION")
internal class RestringResources(val base: Resources) :
    Resources(base.assets, base.displayMetrics, base.configuration) {

    private fun putString(id: Int): CharSequence? {
        val name = try {
            base.getResourceEntryName(id)
        } catch (e: NotFoundException) {
            return null
        }
        return Restring.stringRepository.getString(Restring.locale, name)
    }

    override fun getText(id: Int): CharSequence = putString(id) ?: base.getText(id)

    override fun getText(id: Int, def: CharSequence?): CharSequence? = putString(id) ?: base.getText(id, def)

    override fun getString(id: Int): String = putString(id)?.toString() ?: base.getString(id)

    override fun getString(id: Int, vararg formatArgs: Any?): String {
        val text = putString(id) ?: return base.getString(id, *formatArgs)
        return String.format(configuration.locales[0], text.toString(), *formatArgs)
    }
}
