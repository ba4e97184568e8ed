/*
 * Stateless marker destination that can be passed wherever a PresentationDestination is expected.
 */
package app.navigation4;

import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination;

public final class EmptyDestination implements PresentationDestination {
}
