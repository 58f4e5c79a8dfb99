package com.melvazo.dto;

/**
 * DTO for a ad banner is coming in between results. It carries no values so
 * that no need to implement the jackson annotations in this.
 */
public class AdBanner implements ISearchCarResults 
{
}
