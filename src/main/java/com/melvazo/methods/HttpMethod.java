/*
 * Shared worker contract: untyped arguments in, untyped result out, any exception allowed.
 */
package com.melvazo.methods;

public interface HttpMethod 
{
	public Object execute(Object... objects) throws Exception;
}
