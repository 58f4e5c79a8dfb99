// Stand-in for Fast Android Networking's com.androidnetworking.interfaces.AnalyticsListener (not
// served): timing and size of a finished request.
package com.androidnetworking.interfaces;

public interface AnalyticsListener {
    void onReceived(long timeTakenInMillis, long bytesSent, long bytesReceived, boolean isFromCache);
}
