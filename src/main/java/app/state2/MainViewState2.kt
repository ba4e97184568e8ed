package app.state2

/**
 * View state of the activity's texts: [AppTextsEmptyViewState] until they load, then
 * [LoadedTranslations].
 */
interface MainViewState2
