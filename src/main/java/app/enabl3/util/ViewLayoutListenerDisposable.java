/*
 * A Compose DisposableEffect result that, when the effect is disposed, detaches a global layout
 * listener from the view it was built with.
 */
package app.enabl3.util;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.DisposableEffectResult;

public final class ViewLayoutListenerDisposable implements DisposableEffectResult {
    public final ViewTreeObserver.OnGlobalLayoutListener listener;
    public final View view;

    public ViewLayoutListenerDisposable(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public void dispose() {
        // Looks up the view's observer again at dispose time instead of holding one.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this.listener);
    }
}
