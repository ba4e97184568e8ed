/*
 * Presentation destination whose only value is one transaction identifier string.
 */
package app.detail

import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination

data class ViewTransactionDetailsPresentationDestination(
    val transactionId: String,
) : PresentationDestination
