/*
 * Returns its Int argument unchanged, so each list index serves as its own item key.
 */
package missions.ui.view

object IntConverter : Function1<Int, Int> {
    override fun invoke(p1: Int): Int {
        return p1
    }

}
