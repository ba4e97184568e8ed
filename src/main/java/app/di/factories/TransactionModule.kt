package app.di.factories

/**
 * Module of the transaction details holder (TransactionProvider).
 */
class TransactionModule
