/*
 * Plain value holder with no JSON binding: a drawable id, two strings, two flags and a millisecond
 * time. Each is set through a chained setter that returns the same object.
 */
package com.melvazo.dto.carfinance.detail;

public class TopItemDTO {
    private int drawableId;
    private String payment;
    private String paymentType;
    private boolean showPKRTag;
    private boolean showTimer;
    private long timeInMillis;

    public int getDrawableId() {
        return drawableId;
    }

    public TopItemDTO setDrawableId(int drawableId) {
        this.drawableId = drawableId;
        return this;
    }


    public String getPayment() {
        return payment;
    }

    public TopItemDTO setPayment(String payment) {
        this.payment = payment;
        return this;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public TopItemDTO setPaymentType(String paymentType) {
        this.paymentType = paymentType;
        return this;
    }

    public boolean isShowPKRTag() {
        return showPKRTag;
    }

    public TopItemDTO setShowPKRTag(boolean showPKRTag) {
        this.showPKRTag = showPKRTag;
        return this;
    }


    public TopItemDTO setShowTimer(boolean showTimer) {
        this.showTimer = showTimer;
        return this;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    /**
     * The only reader of the showTimer flag, named without a get or is prefix, so bean-style
     * introspection looking for isShowTimer will not find it.
     */
    public boolean showTimer() {
        return showTimer;
    }

    public TopItemDTO setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
        return this;
    }
}
