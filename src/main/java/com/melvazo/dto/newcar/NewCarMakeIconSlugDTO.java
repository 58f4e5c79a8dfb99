/*
 * Pairs two makes, one on the left and one on the right, each with an int drawable and a slug. The
 * class has no JSON annotations and is built in code.
 */
package com.melvazo.dto.newcar;

public class NewCarMakeIconSlugDTO {
    private int drawableLeftMake;
    private int drawableEndMake;
    private String slugLeftMake;
    private String slugRightMake;


    /**
     * The arguments alternate drawable and slug for each side, which differs from the field order:
     * NewCarMakeIconSlugDTO(a, "x", b, "y") gives the left side a and x, and the right side b and
     * y.
     */
    public NewCarMakeIconSlugDTO(int drawableLeftMake, String slugLeftMake, int drawableEndMake, String slugRightMake) {
        this.drawableLeftMake = drawableLeftMake;
        this.drawableEndMake = drawableEndMake;
        this.slugLeftMake = slugLeftMake;
        this.slugRightMake = slugRightMake;
    }

    public int getDrawableLeftMake() {
        return drawableLeftMake;
    }

    public NewCarMakeIconSlugDTO setDrawableLeftMake(int drawableLeftMake) {
        this.drawableLeftMake = drawableLeftMake;
        return this;
    }

    public String getSlugLeftMake() {
        return slugLeftMake;
    }

    public NewCarMakeIconSlugDTO setSlugLeftMake(String slugLeftMake) {
        this.slugLeftMake = slugLeftMake;
        return this;
    }

    /**
     * The right-hand drawable is stored in drawableEndMake, so this getter and
     * setDrawableRightMake read and write that field.
     */
    public int getDrawableRightMake() {
        return drawableEndMake;
    }

    public NewCarMakeIconSlugDTO setDrawableRightMake(int drawableEndMake) {
        this.drawableEndMake = drawableEndMake;
        return this;
    }

    public String getSlugRightMake() {
        return slugRightMake;
    }

    public NewCarMakeIconSlugDTO setSlugRightMake(String slugRightMake) {
        this.slugRightMake = slugRightMake;
        return this;
    }
}
