/*
 * Collects the settings for one GET request: the URL, a request code, the listener for the
 * response, and a cache age. Setters return this so a request can be built in one chain;
 * setMaxAgeCacheInHours returns void and so must come last.
 */
package com.melvazo.dto;

import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.listeners.PwRequestListener;

public class PwGetRequestObject
{
    private String url;
    private int requestCode;
    private PwRequestListener networkRequestListener;
    /**
     * Starts at 0 when the caller never sets a cache age.
     */
    private int maxAgeCacheInHours = 0;

    public String getUrl()
    {
        return url;

    }

    /**
     * Every "/.json" is turned into ".json", so a path ending in "ads/.json" becomes "ads.json".
     * If the check throws, the exception is printed and the URL stays as given.
     */
    public PwGetRequestObject setUrl(String url)
    {
        this.url = url;
        try
        {
            if (!ValueVerificationHelper.isValueMissing(url) && this.url.contains("/.json"))
            {
                this.url = url.replace("/.json", ".json");
            }
        }
        catch (Exception ex)
        {
            DebugHelper.printException(ex);
        }
        return this;
    }

    public int getRequestCode()
    {
        return requestCode;
    }

    public PwGetRequestObject setRequestCode(int requestCode)
    {
        this.requestCode = requestCode;
        return this;
    }

    public PwRequestListener getNetworkRequestListener()
    {
        return networkRequestListener;
    }

    public PwGetRequestObject setNetworkRequestListener(PwRequestListener networkRequestListener) {
        this.networkRequestListener = networkRequestListener;
        return this;
    }

    public int getMaxAgeCacheInHours() {
        return maxAgeCacheInHours;
    }

    public void setMaxAgeCacheInHours(int maxAgeCacheInHours) {
        this.maxAgeCacheInHours = maxAgeCacheInHours;
    }
}
