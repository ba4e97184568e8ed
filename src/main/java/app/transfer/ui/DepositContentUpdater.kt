package app.transfer.ui

/**
 * Called when the user swaps the transfer direction.
 */
typealias DepositContentUpdater = () -> Unit
