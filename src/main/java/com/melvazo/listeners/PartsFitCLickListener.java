/*
 * Callback, with no arguments, for a parts-fit click.
 */
package com.melvazo.listeners;

public interface PartsFitCLickListener {
    void onPartsFitClick();
}
