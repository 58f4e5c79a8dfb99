/*
 * Callback asking its implementer to get data from the server.
 */
package com.melvazo.interfaces;

public interface RequestData {
    public void getDataFromServer();
}
