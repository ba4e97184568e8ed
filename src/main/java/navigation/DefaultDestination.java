/*
 * A PresentationDestination with no members or state of its own.
 */
package navigation;

import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination;

public final class DefaultDestination implements PresentationDestination {
}
