/*
 * Holds expand animation options: a duration defaulting to 300, plus two scroll flags.
 */
package com.melvazo.expandable;

public class Settings {

    public int expandDuration = 300;
    public boolean expandWithParentScroll;
    public boolean expandScrollTogether;
}
