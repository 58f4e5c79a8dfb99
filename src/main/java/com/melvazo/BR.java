/*
 * Holds data binding property ids; _all, with value zero, is the only one.
 */
package com.melvazo;

public class BR {
  public static final int _all = 0;
}
