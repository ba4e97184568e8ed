/*
 * Supplies another string callback that ignores its argument; the empty preview uses it for
 * pay-value changes.
 */
package deposit.ui.view

internal val NoOpStringConsumerAlt : (String) -> Unit = {}
