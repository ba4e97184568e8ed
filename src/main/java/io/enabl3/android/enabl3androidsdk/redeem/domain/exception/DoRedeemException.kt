/*
 * Domain exception for a failed redeem, holding a nullable error string.
 */
package io.enabl3.android.enabl3androidsdk.redeem.domain.exception

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

class DoRedeemException(
    val error: String?,
) : DomainException()
