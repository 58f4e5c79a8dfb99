/*
 * Creates the app-wide Dagger singleton component through an ApplicationComponentManager, whose
 * supplier hands this application to ApplicationContextModule, and uses it to inject
 * MelvaZoApplication. Injection runs from onCreate before super.onCreate, so a subclass that calls
 * super.onCreate first already has its injected members.
 */
package com.melvazo.application;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MelvaZoApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * The supplier only describes how to build the component; the manager invokes it when the
     * component is first requested, not when this field is initialised.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerMelvaZoApplication_HiltComponents_SingletonC.builder()
                            .applicationContextModule(new ApplicationContextModule(Hilt_MelvaZoApplication.this))
                            .build();
                }
            });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public boolean injected = false;

    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    public void hiltInternalInject() {
        // The flag is set before the injector call, so any later call to this method, from
        // onCreate or elsewhere, does nothing.
        if (!injected) {
            injected = true;
            ((MelvaZoApplication_GeneratedInjector) generatedComponent()).injectMelvaZoApplication(
                    UnsafeCasts.<MelvaZoApplication>unsafeCast(this));
        }
    }
}
