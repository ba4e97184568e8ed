/*
 * Holds one language and its text map as a MainViewState2, and equates and hashes instances by
 * both values.
 */
package app.state2

// Loaded
class LoadedTranslations(
    val language: String,
    val appTexts: Map<String, String>,
) : MainViewState2 {
    override fun toString(): String {
        return "Loaded(language=$language, appTexts=$appTexts)"
    }

    override fun hashCode(): Int {
        var result = language.hashCode()
        result = 31 * result + appTexts.hashCode()
        return result
    }

    /**
     * Map equality compares entries, so insertion order never matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedTranslations) return false

        if (language != other.language) return false
        if (appTexts != other.appTexts) return false

        return true
    }
}
