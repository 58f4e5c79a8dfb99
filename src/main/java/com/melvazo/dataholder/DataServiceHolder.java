/*
 * Keeps a lazily created static map from service name to IDataService, a static operation listener
 * and the last requested key. getDataService records the requested name as currentDataKey even
 * when no service is registered under it. Once added to a Lifecycle, the shared lifecycleObserver
 * clears the listener and the key on ON_DESTROY but leaves the map untouched.
 */
package com.melvazo.dataholder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.selection.IDataService;

import java.util.HashMap;
import java.util.Map;

public class DataServiceHolder implements LifecycleObserver {
    public static Map<String, IDataService> mDataServiceHash;
    public static IOperationPerformedListener operationPerformedListener;
    public static String currentDataKey;
    public static LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            setOperationPerformedListener(null);
            currentDataKey = null;
        }
    };

    public static LifecycleObserver getLifecycleObserver() {
        return lifecycleObserver;
    }

    /**
     * Registering null stores a null entry and clears currentDataKey, whichever key was current.
     */
    public static void setDataService(String serviceName, IDataService dataService) {
        DataServiceHolder.getDataServiceHash().put(serviceName, dataService);

        if (dataService == null) {
            currentDataKey = null;
        }
    }

    public static void setOperationPerformedListener(IOperationPerformedListener operationPerformedListener) {
        DataServiceHolder.operationPerformedListener = operationPerformedListener;

    }

    public static IOperationPerformedListener getOperationPerformedListener() {
        return operationPerformedListener;
    }

    public static IDataService getDataService(String serviceName) {
        currentDataKey = serviceName;
        return DataServiceHolder.getDataServiceHash().get(serviceName);
    }

    /**
     * Created on first use, so every accessor sees a non-null map.
     */
    public static Map<String, IDataService> getDataServiceHash() {
        if (mDataServiceHash == null) {
            mDataServiceHash = new HashMap<>();
        }
        return mDataServiceHash;
    }
}
