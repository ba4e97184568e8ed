/*
 * Groups the how-it-works screen's view model, coroutine context provider and four mappers into
 * one holder, and passes four of these to BaseComposeHolder.
 */
package app.howitworks

import app.di.providers.BackOnlyUiMapper
import app.mapper.FaqNotificationMapper
import app.mapper.ResourceProvider
import app.mapper.StringResourceSource
import coroutines.CoroutineContextProvider
import howitworks.HowItWorksViewModel
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.BaseComposeHolder

/**
 * The base constructor receives viewModel, coroutineContextProvider, notificationToUiMapper and
 * destinationToUiMapper, in that order. loadedToUiMapper and errorToUiMapper are held only as
 * properties of this class.
 */
data class HowItWorksScreenDependencies(
    val viewModel: HowItWorksViewModel,
    val coroutineContextProvider: CoroutineContextProvider,
    val loadedToUiMapper: StringResourceSource,
    val notificationToUiMapper: FaqNotificationMapper,
    val errorToUiMapper: ResourceProvider,
    val destinationToUiMapper: BackOnlyUiMapper,
) : BaseComposeHolder(
    viewModel,
    coroutineContextProvider,
    notificationToUiMapper,
    destinationToUiMapper,
)
