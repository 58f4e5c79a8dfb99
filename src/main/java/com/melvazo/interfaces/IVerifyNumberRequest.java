/*
 * Callbacks to send an entered verification code to the server, or resend one to the user.
 */
package com.melvazo.interfaces;

public interface IVerifyNumberRequest {

    public void sendVerificationCodeToServer(String code);
    public void resendVerificationCodeToUser();
}
