/*
 * Listing lifecycle states, each tied to an integer code from 1 to 6 in declaration order.
 */
package com.melvazo.enums;

public enum ADStatus {

    WAITING_FOR_EMAIL_CONFIRMATION(1),
    WAITING_FOR_MODERATION(2),
    ACTIVE(3),
    CLOSED(4),
    DELETED(5),
    IN_REVIEW(6);

    public int status;

    private ADStatus(int status) {
        this.status = status;
    }

    public int getAdStatus() {
        return status;
    }

    /**
     * Maps a code back to its constant by explicit cases rather than by ordinal, so 3 gives
     * ACTIVE; any code outside 1 to 6, such as 0, returns null.
     */
    public static ADStatus convertIntToADStatus(int status) {
        switch (status) {
            case 1:
                return ADStatus.WAITING_FOR_EMAIL_CONFIRMATION;
            case 2:
                return ADStatus.WAITING_FOR_MODERATION;
            case 3:
                return ADStatus.ACTIVE;
            case 4:
                return ADStatus.CLOSED;
            case 5:
                return ADStatus.DELETED;
            case 6:
                return ADStatus.IN_REVIEW;

        }
        return null;
    }

}
