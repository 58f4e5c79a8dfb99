package com.melvazo.listeners.observer;

import android.os.Bundle;

/**
 *
 * An singleton class to manipulate a change event to notify to registered observer against an event
 *
 */

public final class EventsListeners  {
    /**
     * an instance of Class
     */
    public static EventsListeners commonListeners;


    /**
     * Listener array that carries all the listeners of a Category in an Array list at its appropiate index.
     */
    public EventListener[] listenersArry=null;



    /**
     * Creating All Category EventListener
     */
    private EventsListeners(){
        // One EventListener slot per category, indexed by ordinal, so the array must be sized from
        // values() to stay in step whenever categories are added.
        listenersArry=new EventListener[ListenerCategory.values()
                .length];
        for(int l=0;l<listenersArry.length;l++){

            listenersArry[l]=new EventListener();

        }
    }


    /**
     * Lazy creation with no synchronization, so two threads calling this at the same time for the
     * first time can each build a separate instance.
     */
    public static EventsListeners getInstance(){
        // The public static field can be overwritten from outside, after which this returns
        // whatever was assigned.
        if(commonListeners==null)
            commonListeners=new EventsListeners();

        return commonListeners;
    }

    /**
     *
     * @param l Observer to register
     * @param category Category to register it
     */
    public void registerListeners(EventObserver l,ListenerCategory category){

        // Every method here indexes by category.ordinal(), so a null category throws a
        // NullPointerException before the listener is reached.
        listenersArry[category.ordinal()].registerListener(l);
    }

    /**
     *
     * @param l Observer to compare from the registered observer list
     * @param category Category to search for an observer
     * @return if an observer exist in a repective category
     */
    public boolean contain(EventObserver l,ListenerCategory category)
    {
        // Only the given category is searched, so the same observer registered under another
        // category is not reported.
        return listenersArry[category.ordinal()].contain(l);
    }

    /**
     * Replace existing register to new one
     * @param l Observer to register
     * @param category Category to register
     */
    public  void replaceRegister(EventObserver l,ListenerCategory category)
    {
        listenersArry[category.ordinal()].replaceRegister(l);
    }

    /**
     *
     * @param l Observer to remove
     * @param category Category to existence of an observer object needed
     */
    public  void unRegisterListener(EventObserver l,ListenerCategory category){
        listenersArry[category.ordinal()].unRegisterListener(l);

    }

    /**
     * remove listeners of a single category
     * @param category Single categorey to remove all its obsrvers
     */
    public void unRegisterAllListener(ListenerCategory category)
    {
        listenersArry[category.ordinal()].unRegisterAllListener();
    }

    /**
     * Broadcast event without a bundle
     * @param category
     * @param event
     */
    public  void broadCastEvent(ListenerCategory category, ChangeEvents event) {

        // Only observers of this one category are notified, and others never see the event even if
        // they handle the same ChangeEvents value.
        listenersArry[category.ordinal()].broadCastEvent(category, event);

    }

    /**
     * Broadcast event with bundle
     * @param category
     * @param event
     * @param bundle
     */
    public void broadCastEvent(ListenerCategory category,ChangeEvents event,Bundle bundle) {

        listenersArry[category.ordinal()].broadCastEvent(category,event,bundle);
    }

}
