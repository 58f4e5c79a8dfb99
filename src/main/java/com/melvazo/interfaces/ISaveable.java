/*
 * Stores and removes objects, and returns every saved object keyed by Integer.
 */
package com.melvazo.interfaces;

import java.util.Map;

public interface ISaveable {
	public void save(Object object);
	
	public void remove(Object object);
	
	public Map<Integer, Object> retrieveAll();
	
}
