package app.di.factories

/**
 * Module of the deposit subcomponent (DepositComponent).
 */
class ToastMessageNotifier
