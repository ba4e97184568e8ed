/*
 * Navigation destination carrying a flag and an index, both fixed at construction; the index is
 * not range-checked.
 */
package app.navigation.destination;

import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination;

public final class ToggleIndexDestination implements PresentationDestination {
  public final boolean enabled;
  public final int index;

  public ToggleIndexDestination(boolean enabled, int index) {
    this.enabled = enabled;
    this.index = index;
  }
}
