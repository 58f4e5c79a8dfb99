package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.melvazo.activities.myBookings.MyBookingViewModel_HiltModules.KeyModule"
)
public class _com_melvazo_activities_myBookings_MyBookingViewModel_HiltModules_KeyModule {
}
