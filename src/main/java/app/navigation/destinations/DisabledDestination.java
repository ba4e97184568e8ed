/*
 * Fieldless marker; lacking equals, instances compare by identity, so match on type.
 */
package app.navigation.destinations;

import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination;

public final class DisabledDestination implements PresentationDestination {
}
