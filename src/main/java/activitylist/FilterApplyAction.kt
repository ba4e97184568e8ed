package activitylist

/**
 * Applies the filters selected in the filter sheet.
 */
typealias FilterApplyAction = () -> Unit
