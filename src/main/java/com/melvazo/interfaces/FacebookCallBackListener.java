/*
 * One-method callback asking its implementer to get Facebook data.
 */
package com.melvazo.interfaces;

public interface FacebookCallBackListener {

    void getFacebookData();

}
