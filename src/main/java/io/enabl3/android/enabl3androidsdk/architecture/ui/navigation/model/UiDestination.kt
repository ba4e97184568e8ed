package io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model

/**
 * A navigation step the UI can carry out.
 */
interface UiDestination {
    /**
     * BaseComposeHolder calls it on the main dispatcher.
     */
    fun navigate()
}
