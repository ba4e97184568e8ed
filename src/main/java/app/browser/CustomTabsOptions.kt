package app.browser

/**
 * Options handed to [CustomTabsLauncher.openUrl] with each launch.
 */
class CustomTabsOptions
