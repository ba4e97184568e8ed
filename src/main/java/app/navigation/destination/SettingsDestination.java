/*
 * Data-free navigation destination, told apart from others only by its class.
 */
package app.navigation.destination;

import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination;

public final class SettingsDestination implements PresentationDestination {
}
