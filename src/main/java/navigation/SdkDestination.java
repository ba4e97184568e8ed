/*
 * Marker destination with no members, typed as PresentationDestination.
 */
package navigation;

import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination;

public final class SdkDestination implements PresentationDestination {}
