package hold.ui.compose

/** Taps on the Hold button. */
typealias CreateHoldClickHandler = () -> Unit

/** Reloads the hold screen data. */
typealias RefreshHandler = () -> Unit

/** Each new text of the amount field. */
typealias TextFieldChangeHandler = (String) -> Unit

/** Each new text of the welcome program's amount field. */
typealias TextChangeHandler = (String) -> Unit

/** Each new text of the amount field, as the screen content forwards it. */
typealias FieldChangeHandler = (String) -> Unit
