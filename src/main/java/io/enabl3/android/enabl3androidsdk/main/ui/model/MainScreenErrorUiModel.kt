/*
 * Wraps a single error message for the main screen.
 */
package io.enabl3.android.enabl3androidsdk.main.ui.model

data class MainScreenErrorUiModel(
    val message: String
)
