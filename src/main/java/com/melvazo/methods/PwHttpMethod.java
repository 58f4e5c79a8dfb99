/*
 * Contract for an HTTP call that takes variable arguments and returns an untyped result.
 */
package com.melvazo.methods;

public interface PwHttpMethod {


      Object execute(Object... path) throws Exception;
}
