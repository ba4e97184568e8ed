/*
 * Supplies a string callback that ignores its argument, for preview get-value changes.
 */
package deposit.ui.view

internal val NoOpStringConsumer : (String) -> Unit = {}
