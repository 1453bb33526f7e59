/*
 * Delivers one stored event to each listener in list order, on the thread it is posted to.
 * storeEvent passes a copy of the list taken under the tracker's lock, so listeners added during
 * delivery do not change this loop.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

final class ListenerNotifyRunnable extends SafeRunnable {

    private SessionTracker2 outer;

    private List listeners;
	private JSONObject event;

	public ListenerNotifyRunnable(SessionTracker2 sessionTracker2, List<EventListener> listeners, JSONObject event) {
        outer = sessionTracker2;
		this.listeners = listeners;
		this.event = event;
	}

	@Override
	public void safeRun() {
		for(EventListener listener : (List<EventListener>)listeners) {
			listener.onEventReceived(event);
		}
	}
}
