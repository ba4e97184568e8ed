/*
 * A DomainException subtype with no message or data; only its class identifies it.
 */
package io.enabl3.android.enabl3androidsdk.missions.domain.exception

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

class MissionDetailsNotFoundException : DomainException()
