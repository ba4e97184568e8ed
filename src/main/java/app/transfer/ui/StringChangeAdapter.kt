/*
 * Adapts an AmountChangeCallback into a plain String-to-Unit function by forwarding each value.
 */
package app.transfer.ui

class StringChangeAdapter(val callback: AmountChangeCallback) : (String) -> Unit {
    override fun invoke(value: String) {
        callback(value)
    }
}
