/*
 * Phone verification steps: 1 verifies an existing number and 2 sends the received code.
 */
package com.melvazo.enums;

public enum ProfileSubRequestType {
    VERFIY_EXISTING_NUMBER(1),
    SEND_RECEIVED_VERIFY_CODE(2);

    public int reqType;

    private ProfileSubRequestType(int subProfileRequest) {
        this.reqType = subProfileRequest;

    }

    public int getProfileSubRequestType() {
        return reqType;
    }


}
