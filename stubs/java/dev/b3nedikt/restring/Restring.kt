// Stand-in for dev.b3nedikt.restring (Restring; not served by the registries here), written from the
// project's callers: strings put for a locale win over the packaged ones wherever wrapped resources
// or a wrapped context are read.
package dev.b3nedikt.restring

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import dev.b3nedikt.restring.repository.MemoryStringsRepository
import java.util.Locale

object Restring {

    /** Where [putStrings] stores the strings and the wrapped resources look them up. */
    var stringRepository: MemoryStringsRepository = MemoryStringsRepository()

    /** The locale whose put strings the wrapped resources return. */
    var locale: Locale = Locale.getDefault()

    private var wrapped: RestringResources? = null

    /** Stores [strings] (resource entry name to text) for [locale]. */
    fun putStrings(locale: Locale, strings: Map<String, CharSequence>) {
        stringRepository.putStrings(locale, strings)
    }

    /** A context whose resources are wrapped by [wrapResources]. */
    fun wrapContext(context: Context): Context = object : ContextWrapper(context) {
        override fun getResources(): Resources = wrapResources(context, super.getResources())
    }

    /**
     * [resources] with string lookups answered from the put strings for [locale] first. The last
     * wrapper is reused while its base and configuration are unchanged.
     */
    fun wrapResources(baseContext: Context, resources: Resources): Resources {
        val last = wrapped
        if (last != null && last.base === resources && last.configuration == resources.configuration) {
            return last
        }
        return RestringResources(resources).also { wrapped = it }
    }
}
