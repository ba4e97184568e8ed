package app.localization

/**
 * Result of loading the UI texts; [Loaded] carries the language and the texts.
 */
sealed class AppTextsResult
