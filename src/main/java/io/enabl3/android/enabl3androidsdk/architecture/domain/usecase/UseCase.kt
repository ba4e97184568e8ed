/*
 * Contract for a use case that turns a REQUEST into a RESULT, either through a callback or as a
 * Deferred.
 */
package io.enabl3.android.enabl3androidsdk.architecture.domain.usecase

import kotlinx.coroutines.Deferred

interface UseCase<REQUEST, RESULT> {
  suspend fun execute( input : REQUEST, onResult: (RESULT) -> Unit )
  suspend fun executeAsync( input : REQUEST ) : Deferred<RESULT>
}
