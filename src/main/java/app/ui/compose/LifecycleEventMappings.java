/*
 * Builds a lookup table from STOMP lifecycle event type ordinals to case numbers: OPENED 1, ERROR
 * 2, CLOSED 3, FAILED_SERVER_HEARTBEAT 4, and any other type 0.
 */
package app.ui.compose;

import ua.naiksoftware.stomp.dto.LifecycleEvent;

public abstract class LifecycleEventMappings {
	public static final int[] $SwitchMap$ua$naiksoftware$stomp$dto$LifecycleEvent$Type;

	static {
		int[] mapping = new int[LifecycleEvent.Type.values().length];
		// Each assignment is guarded, so a constant missing from the runtime enum leaves its slot
		// at 0 instead of failing class initialisation.
		try {
			mapping[LifecycleEvent.Type.OPENED.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[LifecycleEvent.Type.ERROR.ordinal()] = 2;
		} catch (NoSuchFieldError e2) {
		}
		try {
			mapping[LifecycleEvent.Type.CLOSED.ordinal()] = 3;
		} catch (NoSuchFieldError e3) {
		}
		try {
			mapping[LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT.ordinal()] = 4;
		} catch (NoSuchFieldError e4) {
		}
		$SwitchMap$ua$naiksoftware$stomp$dto$LifecycleEvent$Type = mapping;
	}
}
