/*
 * Empty Serializable root type: its subclasses inherit Serializable and nothing else from it.
 */
package com.melvazo.dto.base;

import java.io.Serializable;

public class PwItemBase implements Serializable {}
