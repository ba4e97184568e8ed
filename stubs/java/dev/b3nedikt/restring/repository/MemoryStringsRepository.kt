// Part of the stand-in for dev.b3nedikt.restring (Restring; not served by the registries here),
// written from the project's callers.
package dev.b3nedikt.restring.repository

import java.util.Locale

/** Put strings per locale, keyed by resource entry name, held in memory. */
class MemoryStringsRepository {

    private val strings = mutableMapOf<Locale, MutableMap<String, CharSequence>>()

    fun putStrings(locale: Locale, strings: Map<String, CharSequence>) {
        this.strings.getOrPut(locale) { mutableMapOf() }.putAll(strings)
    }

    fun getString(locale: Locale, key: String): CharSequence? = strings[locale]?.get(key)
}
