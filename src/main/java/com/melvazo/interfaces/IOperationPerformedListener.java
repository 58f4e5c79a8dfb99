/*
 * Serializable generic callback given one untyped Object when an action is performed.
 */
package com.melvazo.interfaces;

import java.io.Serializable;

public interface IOperationPerformedListener extends Serializable{
	
	public void actionPerformed(Object object);
	
}
