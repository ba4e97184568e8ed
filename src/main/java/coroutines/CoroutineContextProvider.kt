package coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dispatchers the use cases switch between: background work on the default one, results on the
 * main one.
 */
interface CoroutineContextProvider {
    /**
     * Where results are delivered, so UI state is touched on one thread.
     */
    val mainDispatcher: CoroutineDispatcher
    val defaultDispatcher: CoroutineDispatcher
}
