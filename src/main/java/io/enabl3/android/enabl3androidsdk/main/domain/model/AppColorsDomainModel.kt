/*
 * Groups eight color strings into one immutable value, with data-class equality and copying.
 */
package io.enabl3.android.enabl3androidsdk.main.domain.model

/**
 * No color format is checked, so any string is accepted for each field.
 */
data class AppColorsDomainModel(
    val mainColor: String,
    val textColor: String,
    val textButtonColor: String,
    val backgroundColor: String,
    val blockBackgroundColor: String,
    val blockInnerBackgroundColor: String,
    val warningColor: String,
    val positiveColor: String
)
