package io.enabl3.android.enabl3androidsdk.drarera.domain.model

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

/**
 * Whether the DrareRa widget was configured, signed and shown.
 */
sealed class ShowDrareRaDomainModel {
    data object Success : ShowDrareRaDomainModel()

    /**
     * Holds any DomainException, whether the properties step or the signature step failed.
     */
    data class Error(val exception: DomainException) : ShowDrareRaDomainModel()
}
