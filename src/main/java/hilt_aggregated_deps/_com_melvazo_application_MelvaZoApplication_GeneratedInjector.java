package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.melvazo.application.MelvaZoApplication_GeneratedInjector"
)
public class _com_melvazo_application_MelvaZoApplication_GeneratedInjector {
}
