/*
 * Car, bike and accessory post-ad workers implement this untyped execute contract.
 */
package com.melvazo.vehicle;

public interface VehicleMethod {
	
	public Object execute(Object... args) throws Exception;
	
}
