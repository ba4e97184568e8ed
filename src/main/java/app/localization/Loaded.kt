/*
 * Carries a language and its text map as a loaded AppTextsResult.
 */
package app.localization

data class Loaded(
    val language: String,
    val appTexts: Map<String, String>
) : AppTextsResult()
