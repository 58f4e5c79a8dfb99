package com.melvazo.interfaces;

import com.melvazo.builder.MakeAnOfferAttributesDTO;

public interface MakeOfferDialogListener {

    //***********************Make An Offer Functionality************************
    //Make An Offer
    void setMakeAnOfferAttributes(MakeAnOfferAttributesDTO data);

}
