/*
 * Holds one Payload and exposes it through the read-only errorMapper property.
 */
package app.errors

class ErrorMapperHolder(
    val errorMapper: Payload,
)
