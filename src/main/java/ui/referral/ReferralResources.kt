/*
 * Holds a Resources instance for referral code to read from.
 */
package ui.referral

import android.content.res.Resources

class ReferralResources(
    val resources: Resources)
