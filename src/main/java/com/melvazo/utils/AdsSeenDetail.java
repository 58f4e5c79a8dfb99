/*
 * Serializable holder of two flags for one ad, whether it has been seen and whether it has been
 * contacted; both are set at construction and then changed one at a time.
 */
package com.melvazo.utils;

import java.io.Serializable;

public class AdsSeenDetail implements Serializable {
    public boolean isSeen;
    public boolean isContacted;

    public AdsSeenDetail(boolean isSeen, boolean isContacted) {
        this.isSeen = isSeen;
        this.isContacted = isContacted;
    }


    public boolean isSeen() {
        return isSeen;
    }

    public void setIsSeen(boolean isSeen) {
        this.isSeen = isSeen;
    }

    public boolean isContacted() {
        return isContacted;
    }

    public void setIsContacted(boolean isContacted) {
        this.isContacted = isContacted;
    }
}
