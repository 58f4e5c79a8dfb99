package com.melvazo.listeners.observer;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The observers of one ListenerCategory (one slot of EventsListeners.listenersArry).
 */
public class EventListener {

    private final List<EventObserver> observers = new ArrayList<>();

    public void registerListener(EventObserver l) {
        if (l != null && !observers.contains(l))
            observers.add(l);
    }

    public boolean contain(EventObserver l) {
        return observers.contains(l);
    }

    /**
     * Drops any registered observer of the same class, then registers the given one.
     */
    public void replaceRegister(EventObserver l) {
        if (l == null)
            return;
        Iterator<EventObserver> it = observers.iterator();
        while (it.hasNext()) {
            if (it.next().getClass() == l.getClass())
                it.remove();
        }
        observers.add(l);
    }

    public void unRegisterListener(EventObserver l) {
        observers.remove(l);
    }

    public void unRegisterAllListener() {
        observers.clear();
    }

    public void broadCastEvent(ListenerCategory category, ChangeEvents event) {
        broadCastEvent(category, event, null);
    }

    public void broadCastEvent(ListenerCategory category, ChangeEvents event, Bundle bundle) {
        // A copy, so observers may unregister themselves while being notified.
        for (EventObserver observer : new ArrayList<>(observers))
            observer.onReceivebroadCastEvent(category, event, bundle);
    }
}
