/*
 * Runs the subclass's executeInBackground on the default dispatcher, either suspending until its
 * result is passed to onResult, or starting it in a private scope and returning a Deferred.
 */
package io.enabl3.android.enabl3androidsdk.architecture.domain.usecase

import coroutines.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

abstract class BackgroundExecutingUseCase<REQUEST, RESULT>( private val coroutineContextProvider: CoroutineContextProvider ) : UseCase<REQUEST, RESULT> {
  /**
   * SupervisorJob keeps one failed executeAsync call from cancelling this scope for later calls.
   */
  private val coroutineScope : CoroutineScope by lazy {
    CoroutineScope( SupervisorJob() + coroutineContextProvider.defaultDispatcher )
  }

  final override suspend fun execute( input : REQUEST, onResult: (RESULT) -> Unit) {
    withContext( coroutineContextProvider.defaultDispatcher ) {
      executeInBackground( input )
    }.also {
      // Runs after withContext returns, so onResult is called back on the caller's context.
      onResult( it )
    }
  }

  abstract suspend fun executeInBackground( request: REQUEST ) : RESULT

  final override suspend fun executeAsync( input : REQUEST ) : Deferred<RESULT> =
    coroutineScope.async {
      executeInBackground( input )
    }
}
