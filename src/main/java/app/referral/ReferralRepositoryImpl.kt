/*
 * Exposes the API service to referral use cases that downcast to it.
 */
package app.referral

import app.network.Enabl3Api
import markers.Marker as ReferralRepository

class ReferralRepositoryImpl(val enabl3Service: Enabl3Api) : ReferralRepository
