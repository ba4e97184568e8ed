package app.transfer.ui

/**
 * Receives the amount text as the user types it.
 */
typealias AmountChangeCallback = (String) -> Unit
