/*
 * Holds one TransactionsErrorMapper as its only property.
 */
package app.service

class ExceptionMapperHolder(
    val exceptionToPresentationMapper: TransactionsErrorMapper,
)
