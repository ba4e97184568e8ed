package io.enabl3.android.enabl3androidsdk.drarera.domain.model

import io.enabl3.android.enabl3androidsdk.drarera.domain.exception.GetPropertiesException

/**
 * The settings the DrareRa buy widget is configured with, as sent by the backend.
 */
sealed class MoonPropertiesDomainModel {
    /**
     * All four values are needed to configure the widget; none is optional.
     */
    data class Loaded(
        val environment: String,
        val apiKey: String,
        val currencyCode: String,
        val walletAddress: String,
    ) : MoonPropertiesDomainModel()

    /**
     * Carries the failure instead of throwing, so callers branch on the type.
     */
    data class Error(val exception: GetPropertiesException) : MoonPropertiesDomainModel()
}
