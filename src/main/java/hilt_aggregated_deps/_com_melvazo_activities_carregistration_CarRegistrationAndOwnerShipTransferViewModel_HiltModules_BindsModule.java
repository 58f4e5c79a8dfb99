package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.melvazo.activities.carregistration.CarRegistrationAndOwnerShipTransferViewModel_HiltModules.BindsModule"
)
public class _com_melvazo_activities_carregistration_CarRegistrationAndOwnerShipTransferViewModel_HiltModules_BindsModule {
}
