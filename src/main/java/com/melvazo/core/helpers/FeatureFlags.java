package com.melvazo.core.helpers;

/**
 * Remote config feature switches; each constant's name() (and toString()) is the remote key whose
 * boolean value turns the feature on.
 */
public enum FeatureFlags {
    feature_whatsapp_service,
    feature_permission_denial,
    feature_autostore_search_listing_migration
}
