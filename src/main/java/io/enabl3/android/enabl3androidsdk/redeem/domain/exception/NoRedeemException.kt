/*
 * Field-free DomainException subclass whose type is the only information it carries.
 */
package io.enabl3.android.enabl3androidsdk.redeem.domain.exception

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

class NoRedeemException : DomainException()
