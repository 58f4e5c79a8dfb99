/*
 * Declares an empty abstract class with no members in this package.
 */
package com.melvazo.activities.base;

public abstract class SearchAdListingsActivity$$ExternalSyntheticBackport0
{
}
