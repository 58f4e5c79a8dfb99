/*
 * Data-binding property ids; only _all, the catch-all id, is defined.
 */
package com.melvazo.core;

public class BR {
  public static final int _all = 0;
}
