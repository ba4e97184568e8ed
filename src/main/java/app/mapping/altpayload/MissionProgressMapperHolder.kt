/*
 * Holds one MissionProgressMapper in a read-only property so it can be passed as a single value.
 */
package app.mapping.altpayload

class MissionProgressMapperHolder(
    val missionProgressMapper: MissionProgressMapper
)
