/*
 * Empty serializable root type shared by the data classes.
 */
package com.melvazo.core.data;

import java.io.Serializable;

public class PwItemBase implements Serializable {
}
