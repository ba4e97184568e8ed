/*
 * Abstract base for notification-to-UI mappers that holds a coroutine scope and a Compose
 * SnackbarHostState for subclasses to use.
 */
package app.snackbar;

import androidx.compose.material3.SnackbarHostState;

import io.enabl3.android.enabl3androidsdk.architecture.ui.notification.mapper.NotificationToUiMapper;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseSnackbarViewModel implements NotificationToUiMapper {

    /**
     * Nothing here assigns either field, so the getters return null until a subclass or caller
     * sets them.
     */
    public CoroutineScope scope;

    public SnackbarHostState snackbarHostState;

    public final CoroutineScope getScope() {
        return this.scope;
    }

    public final SnackbarHostState getSnackbarHostState() {
        return this.snackbarHostState;
    }
}
