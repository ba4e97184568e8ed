/*
 * Domain exception type that adds no fields or members to DomainException.
 */
package io.enabl3.android.enabl3androidsdk.transactions.domain.exception

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

class GetEnabledFeaturesException : DomainException()
