package io.enabl3.android.enabl3androidsdk.drarera.domain.model

import io.enabl3.android.enabl3androidsdk.drarera.domain.exception.GetSignatureException

/**
 * The backend's signature for the DrareRa widget URL.
 */
sealed class MoonSignatureDomainModel {
    data class Loaded(val signature: String) : MoonSignatureDomainModel()

    /**
     * Carries the failure instead of throwing; callers branch on the type.
     */
    data class Error(val exception: GetSignatureException) : MoonSignatureDomainModel()
}
