/*
 * Holds one TransferErrorMapper in a read-only property.
 */
package transfer.error

class ExceptionMapperHolder(
    val exceptionMapper: TransferErrorMapper
)
