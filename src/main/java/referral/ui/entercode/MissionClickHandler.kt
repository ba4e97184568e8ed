package referral.ui.entercode

/**
 * The enter-code screen's apply action.
 */
typealias MissionClickHandler = () -> Unit
