/*
 * Collects the Flow from executeInBackground on the default dispatcher and hands each value to
 * onResult, so execute suspends until the flow completes.
 */
package io.enabl3.android.enabl3androidsdk.architecture.domain.usecase

import coroutines.CoroutineContextProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

abstract class ContinuousExecutingUseCase<REQUEST, RESULT>( private val coroutineContextProvider: CoroutineContextProvider ) : UseCase<REQUEST, RESULT> {
  final override suspend fun execute(input: REQUEST, onResult: (RESULT) -> Unit) {
    withContext( coroutineContextProvider.defaultDispatcher ) {
      // Collection waits on each value until onResult returns on the main dispatcher, so a slow
      // callback slows the flow.
      executeInBackground( input ).collect {
        // each emitted value is delivered on the main dispatcher
        withContext( coroutineContextProvider.mainDispatcher ) {
          onResult( it )
        }
      }
    }
  }

  abstract fun executeInBackground( request: REQUEST ) : Flow<RESULT>
}
