package analytics

/**
 * Records which screens the user enters.
 */
interface Analytics {
    /**
     * The interface fixes no set of names; each caller passes its own screen name string.
     */
    fun trackScreen(screenName: String)
}
