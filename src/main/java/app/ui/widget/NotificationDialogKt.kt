/*
 * Shows a StompNotification in a dialog card that calls onClose on dismiss, and hands a coroutine
 * scope to a DelayedInvoke built from onClose.
 */
package app.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui.compose.CloseAction
import io.enabl3.android.enabl3androidsdk.common.domain.model.StompNotification
import theme.LocalAppShapes

@Composable
fun NotificationDialog(stompNotification: StompNotification, onClose: CloseAction) {
    // Keying remember on onClose keeps one DelayedInvoke across recompositions and builds a new
    // one only when onClose changes.
    val closeSubject = remember(onClose) {
        DelayedInvoke(onClose)
    }

    // Keyed on the notification id, this effect cancels and restarts when a different notification
    // arrives; recomposition alone does not rerun it.
    LaunchedEffect(stompNotification.id) {
        closeSubject(this)
    }

    Dialog(onDismissRequest = InvokeAction(onClose)) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            shape = LocalAppShapes.current.large28
        ) {
            notificationDialogCardContent(stompNotification, onClose)(this)
        }
    }
}
