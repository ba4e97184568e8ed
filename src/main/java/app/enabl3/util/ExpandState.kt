package app.enabl3.util

/**
 * Open state of the keyboard or of a sheet.
 */
enum class ExpandState {
    /**
     * Entry order fixes each ordinal and the order of entries.
     */
    Opened, Closed, Expanding
}
