/*
 * Produces the Retrofit instance from a Call.Factory and BuildPropertiesProvider. get() resolves
 * both providers and passes them to RetrofitModule.INSTANCE.providesRetrofit, whose result must be
 * non-null. Retrofit is handed the Call.Factory binding, the type that
 * RetrofitModule_ProvideCallFactoryFactory yields, rather than an OkHttpClient directly.
 */
package com.melvazo.core.networking;

import com.melvazo.core.helpers.BuildPropertiesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  public final Provider<Call.Factory> allFactoryProvider;

  public final Provider<BuildPropertiesProvider> propsProvider;

  public RetrofitModule_ProvidesRetrofitFactory(Provider<Call.Factory> allFactoryProvider,
      Provider<BuildPropertiesProvider> propsProvider) {
    this.allFactoryProvider = allFactoryProvider;
    this.propsProvider = propsProvider;
  }

  @Override
  public Retrofit get() {
    // allFactoryProvider is resolved first, then propsProvider, and both are resolved before the
    // module method runs.
    return providesRetrofit(allFactoryProvider.get(), propsProvider.get());
  }

  public static RetrofitModule_ProvidesRetrofitFactory create(
      Provider<Call.Factory> allFactoryProvider, Provider<BuildPropertiesProvider> propsProvider) {
    return new RetrofitModule_ProvidesRetrofitFactory(allFactoryProvider, propsProvider);
  }

  public static Retrofit providesRetrofit(Call.Factory allFactory, BuildPropertiesProvider props) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.providesRetrofit(allFactory, props));
  }
}
