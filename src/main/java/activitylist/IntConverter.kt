/*
 * Casts any value to Number and returns it as an Int; a non-number throws ClassCastException.
 */
package activitylist

val IntConverter: (Any) -> Int = { (it as Number).toInt() }
