/*
 * Exposes a sell form object to callers, typed only as Object.
 */
package com.melvazo.interfaces;

public interface IGetSellObject {
	public Object getSellFormDTO();
}
