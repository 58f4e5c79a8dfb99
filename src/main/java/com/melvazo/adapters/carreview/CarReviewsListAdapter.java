/*
 * Declares an empty class with no fields or methods.
 */
package com.melvazo.adapters.carreview;

public class CarReviewsListAdapter {
}
