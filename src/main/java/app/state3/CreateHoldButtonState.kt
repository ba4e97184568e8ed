package app.state3

/**
 * Hold button state once the tokens are on hold: the button shows success and takes no clicks.
 */
object CreateHoldButtonState : UiState
