package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedRoot(
    root = "com.melvazo.application.MelvaZoApplication",
    originatingRoot = "com.melvazo.application.MelvaZoApplication",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = {
      "MelvaZoApplication"
    },
    originatingRootSimpleNames = {
      "MelvaZoApplication"
    },
    rootPackage = "com.melvazo.application",
    originatingRootPackage = "com.melvazo.application"
)
public class _com_melvazo_application_MelvaZoApplication {
}
