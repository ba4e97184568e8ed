/*
 * Holds a Resources instance for invite-friend code to read from.
 */
package ui.referral

import android.content.res.Resources

class InviteFriendResources(
    val resources: Resources)
