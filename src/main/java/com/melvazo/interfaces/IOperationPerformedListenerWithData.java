/*
 * Generic callback given an untyped Object array when an action is performed.
 */
package com.melvazo.interfaces;

public interface IOperationPerformedListenerWithData {
	
	public void actionPerformed(Object objects[]);
	
}
