/*
 * Runs the main screen's state. It starts in Loading, switches the selected wallet type and
 * reloads the screen data after a switch. It also merges refreshed values or a new balance into a
 * Loaded state that the caller passes in. Choosing the widget wallet saves the flag and reloads.
 * Choosing the other type first checks that a wallet exists and goes to a default destination if
 * not. After a reload that returns Loaded, a referral screen may open once, one second later,
 * guarded by referralNavigated.
 */
package app.mainscreen2

import app.navigation.destination.ToggleIndexDestination
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.common.domain.model.HasWalletDomainModel
import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import io.enabl3.android.enabl3androidsdk.main.domain.model.MainScreenDataDomainModel
import io.enabl3.android.enabl3androidsdk.main.domain.model.RefreshMainScreenDomainModel
import io.enabl3.android.enabl3androidsdk.main.presentation.model.MainPresentationNotification
import io.enabl3.android.enabl3androidsdk.main.presentation.model.MainViewState
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.holder.MainErrorMapper
import app.holder.MainViewStateMapper
import navigation.DefaultDestination
import timber.log.Timber
import app.mainscreen.GetMainScreenDataUseCase
import app.mainscreen.RefreshMainScreenDataUseCase
import app.wallet.usecase2.HasWalletUseCase
import app.wallet.usecase2.SaveFlagUseCase

class MainScreenViewModel(
    private val setWeb3SelectedUseCase: SaveFlagUseCase,
    private val hasWeb3WalletUseCase: HasWalletUseCase,
    val getMainScreenDataUseCase: GetMainScreenDataUseCase,
    private val refreshMainScreenDataUseCase: RefreshMainScreenDataUseCase,
    val mainExceptionToPresentationMapper: MainErrorMapper,
    val mainScreenDataDomainModelToPresentationMapper: MainViewStateMapper,
    useCaseExecutor: UseCaseExecutor
) : BaseViewModel<MainViewState>(useCaseExecutor) {
    // Set once the referral screen has been shown, so it is not opened again
    var referralNavigated = false
    /**
     * Starts at 0 and, in this class, changes only through onSelectedWalletIndexChanged; as a
     * StateFlow it holds only the latest index and skips emitting a value equal to the current
     * one.
     */
    val selectedWalletIndex = MutableStateFlow(0)

    init {
        Timber.tag("MainScreenViewModel").d("init")
    }

    /**
     * The screen shows Loading until a mapped result replaces it.
     */
    override fun getInitialViewState(): MainViewState = MainViewState.Loading

    fun onSelectedWalletIndexChanged(index: Int) {
        // emit on a MutableStateFlow does not suspend; launching in viewModelScope ties the update
        // to this view model's lifetime.
        viewModelScope.launch {
            selectedWalletIndex.emit(index)
        }
    }

    /**
     * The result is merged into the snapshot passed in, not into whatever state is current when
     * the use case finishes.
     */
    fun refreshMainScreenData(currentState: MainViewState.Loaded) {
        Timber.tag("MainScreenViewModel").d("Refresh mainScreen data starts")
        invoke(refreshMainScreenDataUseCase, {
            Timber.tag("MainScreenViewModel").d("refreshData result: $it")
            when (it) {
                is RefreshMainScreenDomainModel.Loaded -> {
                    // Only balance, holdBalance, missionsList and rewardsList are replaced; every
                    // other field keeps its value from currentState.
                    updateViewState(
                        currentState.copy(
                            balance = it.balance,
                            holdBalance = it.holdBalance,
                            missionsList = it.missionsList,
                            rewardsList = it.rewardsList
                        )
                    )
                }
                is RefreshMainScreenDomainModel.Error -> {
                    // An Error result is only logged, so the screen keeps showing the previous
                    // state.
                    Timber.d("Refresh mainScreen data error: ${it.exception}")
                }
            }
        }, {
            // Exceptions from the refresh are likewise only logged and leave the view state
            // untouched.
            Timber.tag("MainScreenViewModel").e("onException: $it")
        })
    }

    fun onBalanceUpdated(currentState: MainViewState.Loaded,
                         balance: BigDecimal
    ) {
        Timber.tag("MainScreenViewModel").d("onBalanceUpdated: $currentState")
        // Replaces just the balance in the given Loaded snapshot; nothing is fetched.
        updateViewState(
            currentState.copy(
                balance = balance
            )
        )
    }

    /**
     * typeWidget true selects the widget wallet and saves false through setWeb3SelectedUseCase;
     * false selects the other type and saves true.
     */
    fun onWalletTypeSelected(
        typeWidget: Boolean,
        currentState: MainViewState.Loaded
    ) {
        Timber.tag("MainScreenViewModel").d("onActionWalletTypeSelected typeWidget: $typeWidget")
        if (typeWidget) {
            // If the widget wallet is already selected, nothing is saved or reloaded.
            if (currentState.selectedWallet != WalletTypeDomainModel.Widget) {
                // Loading is shown and data fetched only after the flag is saved, so a failed save
                // leaves the current screen in place.
                invoke(setWeb3SelectedUseCase, false, {
                    updateViewState(MainViewState.Loading)
                    invoke(
                        getMainScreenDataUseCase, { result ->
                            Timber.tag("MainScreenViewModel").d("getMainScreenDataUseCase result: $result")
                            // The mapper turns every result into a view state, so a non-Loaded
                            // result also replaces the screen.
                            updateViewState(mainScreenDataDomainModelToPresentationMapper.toViewState(result))
                            (result as? MainScreenDataDomainModel.Loaded)?.let {
                                // Navigation needs new referral joins and no earlier referral
                                // navigation from this view model.
                                if (it.hasNewFriendsJoinedByReferral && !referralNavigated) {
                                    viewModelScope.launch {
                                        // Waits 1000 ms before navigating; the flag is set just
                                        // before navigate, so later reloads skip the referral
                                        // screen.
                                        delay(1000)
                                        referralNavigated = true
                                        navigate(
                                            ToggleIndexDestination(
                                                false,
                                                it.referrerReferralRewardAmount
                                            )
                                        )
                                    }
                                }
                            }
                        },
                        { exception ->
                            updateViewState(MainViewState.Error(mainExceptionToPresentationMapper.toErrorModel(exception)))
                            Timber.tag("MainScreenViewModel").e("onException: $exception")
                        }
                    )
                },
                {
                    Timber.tag("MainScreenViewModel").e("onException: $it")
                    // A failed save only shows a notification; the view state is not changed.
                    notify(MainPresentationNotification.SetSelectedWalletFailed())
                })
            }
        } else {
            // Unlike the widget branch, this runs even if this type is already selected, and it
            // checks for an existing wallet first.
            invoke(hasWeb3WalletUseCase, {
                if (it is HasWalletDomainModel.Success) {
                    if (it.hasWallet) {
                        // Same save-then-reload flow as the widget branch, but the saved flag is
                        // true.
                        invoke(setWeb3SelectedUseCase, true, {
                            updateViewState(MainViewState.Loading)
                            invoke(
                                getMainScreenDataUseCase, { result ->
                                    Timber.tag("MainScreenViewModel").d("getMainScreenDataUseCase result: $result")
                                    updateViewState(mainScreenDataDomainModelToPresentationMapper.toViewState(result))
                                    (result as? MainScreenDataDomainModel.Loaded)?.let {
                                        if (it.hasNewFriendsJoinedByReferral && !referralNavigated) {
                                            viewModelScope.launch {
                                                delay(1000)
                                                referralNavigated = true
                                                navigate(
                                                    ToggleIndexDestination(
                                                        false,
                                                        it.referrerReferralRewardAmount
                                                    )
                                                )
                                            }
                                        }
                                    }
                                },
                                { exception ->
                                    updateViewState(MainViewState.Error(mainExceptionToPresentationMapper.toErrorModel(exception)))
                                    Timber.tag("MainScreenViewModel").e("onException: $exception")
                                }
                            )
                        }, {
                            Timber.tag("MainScreenViewModel").e("onException: $it")
                            notify(MainPresentationNotification.SetSelectedWalletFailed())
                        })
                    } else {
                        // With no wallet, nothing is saved and the user is sent to
                        // DefaultDestination.
                        navigate(DefaultDestination())
                    }
                }
                // Result types other than Success and Error are ignored.
                if (it is HasWalletDomainModel.Error) {
                    notify(MainPresentationNotification.FailedToGetHasWalletInfo())
                }
            }, {
                Timber.tag("MainScreenViewModel").e("onException: $it")
                // A thrown exception gives the same notification as an Error result.
                notify(MainPresentationNotification.FailedToGetHasWalletInfo())
            })
        }
    }
}
