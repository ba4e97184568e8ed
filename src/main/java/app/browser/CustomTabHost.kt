package app.browser

/**
 * Marks the activity that hosts Custom Tabs; [ConnectionCallback] holds it while attached.
 */
interface CustomTabHost
