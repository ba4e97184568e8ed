package activitylist

/**
 * Called with the id of the transaction row the user tapped.
 */
typealias OnItemSelected = (String) -> Unit
