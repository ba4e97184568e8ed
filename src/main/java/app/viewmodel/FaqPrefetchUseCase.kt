/*
 * Prefetches FAQs with a use case that takes no input and, through its background-executing base
 * and the given coroutine context provider, returns the repository's fetch result.
 */
package app.viewmodel

import coroutines.CoroutineContextProvider
import faq.EmptyResult
import faq.FaqRepository
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase

class FaqPrefetchUseCase(
    private val faqRepository: FaqRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Unit, EmptyResult>(coroutineContextProvider) {
    override suspend fun executeInBackground(input: Unit) =
        faqRepository.fetchFaqs()
}
