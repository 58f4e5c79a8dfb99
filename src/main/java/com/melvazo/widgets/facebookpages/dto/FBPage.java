package com.melvazo.widgets.facebookpages.dto;

import java.io.Serializable;

/**
 * One Facebook page linked to the user's profile (an item of the linked-pages JSON array, parsed
 * with Gson by field name); identifier is the page id sent to the disconnect call.
 */
public class FBPage implements Serializable {
    public String identifier;
    public String name;
}
