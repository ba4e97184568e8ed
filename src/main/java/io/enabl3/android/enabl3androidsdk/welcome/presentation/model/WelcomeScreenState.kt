package io.enabl3.android.enabl3androidsdk.welcome.presentation.model

/**
 * The welcome pager keeps its current page in the pager state, so the screen state holds no data.
 */
class WelcomeScreenState
