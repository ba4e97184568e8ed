/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package app.ui.widget

internal data object EmptyAction : () -> Unit {
  override operator fun invoke() {
  }
}
