/*
 * Flow collector that logs each emitted SystemBarStyle and enables edge-to-edge display on the
 * activity with it.
 */
package app.ui.compose;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;

public final class SystemBarStyleCollector implements FlowCollector {
    public final MainSDKActivity activity;

    public SystemBarStyleCollector(MainSDKActivity activity) {
        this.activity = activity;
    }

    public final Unit applySystemBarStyle(SystemBarStyle styles) {
        Timber.Forest.d("System bar style: " + styles, new Object[0]);
        // The same style is passed for both the status bar and the navigation bar.
        EdgeToEdge.enable(activity, styles, styles);
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object systemBarStyle, Continuation continuation) {
        // This collector never suspends. Any emitted value that is not a SystemBarStyle throws
        // ClassCastException.
        return applySystemBarStyle((SystemBarStyle) systemBarStyle);
    }
}
