package app.ui.widget

/** Shared callback that does nothing. */
val NoOpLambda: () -> Unit = {}
