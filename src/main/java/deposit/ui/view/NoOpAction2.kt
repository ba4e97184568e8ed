/*
 * Supplies a no-argument callback that does nothing; the empty preview uses it as its confirm
 * action.
 */
package deposit.ui.view

internal val NoOpAction2 : () -> Unit = {}
