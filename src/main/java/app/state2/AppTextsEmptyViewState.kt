package app.state2

/**
 * No texts loaded yet; the activity shows its loader.
 */
object AppTextsEmptyViewState : MainViewState2
