/*
 * A public no-op callback; as a data object, every use shares one instance.
 */
package app.ui.widget

public data object EmptyFunction0 : () -> Unit {
  override operator fun invoke() {
  }
}
