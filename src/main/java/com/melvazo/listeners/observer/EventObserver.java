package com.melvazo.listeners.observer;

import android.os.Bundle;

/**
 * Implemented by anything registered through EventsListeners to receive events for a category.
 */
public interface EventObserver {
    /**
     * called when there is Received BrodCast Event matched against registered observer
     * @param category
     * @param event
     * @param bundle
     */
    void onReceivebroadCastEvent(ListenerCategory category, ChangeEvents event, Bundle bundle);
}
