package io.enabl3.android.enabl3androidsdk.drarera.presentation.model

/**
 * What the DrareRa screen shows: Loading while the widget is being set up, Error when setting it up
 * failed (the activity then closes), Success once the widget is shown.
 */
sealed class DrareRaScreenState {
    /**
     * Data objects compare equal, so publishing the same state twice emits once.
     */
    data object Loading : DrareRaScreenState()

    data object Error : DrareRaScreenState()

    data object Success : DrareRaScreenState()
}
