package activitylist

/**
 * Clears the filter selection in the filter sheet.
 */
typealias ScreenStateHandler = () -> Unit
