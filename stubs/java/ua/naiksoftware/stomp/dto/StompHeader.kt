// Stand-in for ua.naiksoftware.stomp (STOMP client library, not served by the registries here),
// written from the project's callers.
package ua.naiksoftware.stomp.dto

/** One STOMP frame header. */
class StompHeader(val name: String, val value: String)
