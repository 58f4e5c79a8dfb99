/*
 * Carries an offer message and a send flag as a chained-setter object. The send flag starts as
 * false, and shouldSend reports it.
 */
package com.melvazo.builder;

public class MakeAnOfferAttributesDTO
{

    public String offerMsgToSend;
    public boolean send;

    public String getOfferMsgToSend()
    {
        return offerMsgToSend;
    }

    public MakeAnOfferAttributesDTO setOfferMsgToSend(String offerMsgToSend)
    {
        this.offerMsgToSend = offerMsgToSend;

        return this;
    }

    public boolean shouldSend()
    {
        return send;
    }

    public MakeAnOfferAttributesDTO setSend(boolean send)
    {
        this.send = send;

        return this;
    }

}
