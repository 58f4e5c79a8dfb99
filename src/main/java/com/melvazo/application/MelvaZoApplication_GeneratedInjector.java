/*
 * Declares the injection entry point that the singleton component implements, so
 * Hilt_MelvaZoApplication can cast its component to this type and inject the application.
 */
package com.melvazo.application;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MelvaZoApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MelvaZoApplication_GeneratedInjector {
  void injectMelvaZoApplication(MelvaZoApplication melvaZoApplication);
}
