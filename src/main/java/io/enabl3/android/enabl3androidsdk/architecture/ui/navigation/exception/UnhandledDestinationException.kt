package io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.exception

import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination

/**
 * Thrown by a DestinationToUiMapper for a destination it does not map.
 */
class UnhandledDestinationException(
    destination: PresentationDestination,
) : IllegalArgumentException("Navigation to $destination was not handled.")
