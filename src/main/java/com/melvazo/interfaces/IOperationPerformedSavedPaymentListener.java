/*
 * Serializable callback for saved payment actions, given one untyped Object.
 */
package com.melvazo.interfaces;

import java.io.Serializable;

public interface IOperationPerformedSavedPaymentListener extends Serializable{

    public void actionPerformed(Object object);

}
