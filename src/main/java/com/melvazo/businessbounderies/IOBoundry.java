/*
 * Single-method contract that runs an operation on any number of untyped arguments.
 */
package com.melvazo.businessbounderies;

public interface IOBoundry {
    void execute(Object... params);
}
