package com.melvazo.sell.fragments

/**
 * Pictures step opened when a saved car draft is resumed (CarSellActivityVariantA). The draft's
 * photos are already in the shared sell form DTO, which AddPicturesFragment loads into its
 * adapter when its view is created, so nothing differs from the normal pictures step.
 */
class SellFormAddPicturesDraftFragment : AddPicturesFragment()
