package com.melvazo.utils;

/**
 * Converts between boolean and a 0/1 integer encoding.
 */
public class ParseHelper
{

    /*
      Set 1 for true else false
     */
    public static int parseBooleanToInt(boolean booleanValue)
    {
        return (booleanValue) ? 1 : 0;
    }


    /*
      Set 1 for true else false
     */
    public static boolean parseIntToBoolean(int intVal)
    {
        return (intVal == 1) ? true : false;
    }
}
