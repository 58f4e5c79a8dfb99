/*
 * RoboSpice retry policy that reports a retry count fixed at construction; everything else is
 * inherited from DefaultRetryPolicy.
 */
package com.melvazo.utils;

import com.octo.android.robospice.retry.DefaultRetryPolicy;

public class PwRetryPolicy extends DefaultRetryPolicy
{
    public final int retryCount;

    public PwRetryPolicy(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public int getRetryCount()
    {
        return retryCount;
    }



}
