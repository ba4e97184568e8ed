/*
 * Chooses a drawable from the notification's transaction type. It passes that drawable, the
 * notification and onDismiss to NotificationCard inside a full-width ConstraintLayout, and returns
 * the result as a lambda to run in a column scope.
 */
package app.ui.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.common.domain.model.StompNotification
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType

/** Content of the notification dialog card, drawn by [NotificationCard]; the icon depends on the transaction type. */
internal fun notificationDialogCardContent(
    notification: StompNotification,
    onDismiss: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    val iconDrawable = when (notification.type) {
        // H2E rewards and mission earnings each get their own icon. Both transfer directions share
        // one icon, and every other type falls back to the completion icon.
        TransactionType.H2E_REWARD -> R.drawable.h2e_icon
        TransactionType.MISSION_EARN -> R.drawable.mission_icon
        TransactionType.TRANSFER_OUT, TransactionType.TRANSFER_IN -> R.drawable.transfer_icon
        else -> R.drawable.complete_icon
    }
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        NotificationCard(this, {}, onDismiss, iconDrawable, notification).Content()
    }
}
