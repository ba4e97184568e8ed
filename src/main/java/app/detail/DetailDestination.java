package app.detail;

import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination;

/** Navigation destination without parameters. */
public final class DetailDestination implements PresentationDestination {

}
