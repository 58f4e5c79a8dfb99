/*
 * Maps small integer font IDs to font file paths held in a private enum. IDs 1 to 10 each pick a
 * fixed constant, and every other value falls back to the shared applicationFont default. Callers
 * only ever receive path strings.
 */
package com.ixrino.ui;

public class Utility {

    /**
     * This is read on every fallback lookup. Reassigning it changes the result of later calls that
     * use unmapped IDs.
     */
    public static FONTS applicationFont = FONTS.GILSANCE_LIGHT;

    /**
     * Each ID equals the constant's position plus one; for example, 3 gives "fonts/helvetica.ttf"
     * and 0, -1 or 11 give the default. The cases name constants explicitly, so reordering the
     * enum does not change any result.
     */
    public static String getApplicationFont(int akFontID) {
        String lkResult;
        switch (akFontID) {
            case 1:
                lkResult = FONTS.ARIAL_BOLD.getFontPath();
                break;
            case 2:
                lkResult = FONTS.ARIAL_ROUND_MT.getFontPath();
                break;
            case 3:
                lkResult = FONTS.HELVETICA.getFontPath();
                break;
            case 4:
                lkResult = FONTS.HELVETICA_BOLD.getFontPath();
                break;
            case 5:
                lkResult = FONTS.GILSANCE_LIGHT.getFontPath();
                break;
            case 6:
                lkResult = FONTS.HELVETICA_NEUE_BOLD.getFontPath();
                break;
            case 7:
                lkResult = FONTS.ROBOTO_REGULAR.getFontPath();
                break;
            case 8:
                lkResult = FONTS.ROBOTO_BOLD.getFontPath();
                break;
            case 9:
                lkResult = FONTS.OPEN_SANS.getFontPath();
                break;
            case 10:
                lkResult = FONTS.OPEN_SANS_BOLD.getFontPath();
                break;
            default:
                // If applicationFont has been set to null, this call throws a
                // NullPointerException.
                lkResult = applicationFont.getFontPath();
                break;
        }
        return lkResult;
    }

    private enum FONTS {

        ARIAL_BOLD("fonts/arialbold.ttf"),
        ARIAL_ROUND_MT("fonts/ArialRoundedMTBold.ttf"),
        HELVETICA("fonts/helvetica.ttf"),
        HELVETICA_BOLD("fonts/helvetica_bold.ttf"),
        GILSANCE_LIGHT("fonts/gilsanslight.otf"),
        HELVETICA_NEUE_BOLD("fonts/HelveticaNeue-BoldCond_1.otf"),
        ROBOTO_REGULAR("fonts/Roboto-Regular.ttf"),
        ROBOTO_BOLD("fonts/Roboto-Bold.ttf"),
        OPEN_SANS("fonts/OpenSans-Regular.ttf"),
        OPEN_SANS_BOLD("fonts/OpenSans-CondBold.ttf");

        /**
         * Every constant passes a path to the constructor, so this empty initial value never
         * survives.
         */
        private String _font_path = "";

        FONTS(String fontPath) {
            this._font_path = fontPath;
        }

        public String getFontPath() {
            return _font_path;
        }
    }

}
