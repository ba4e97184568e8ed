/*
 * Holds error text for display; message may be null.
 */
package io.enabl3.android.enabl3androidsdk.common.presentation.model

data class SimpleErrorPresentationModel(val message: String?)
