package com.melvazo.dto;

/**
 * Common type for the entries of a search results list, so that an ad banner
 * can appear in between the vehicle results in the same list.
 */
public interface ISearchCarResults 
{
	
}
