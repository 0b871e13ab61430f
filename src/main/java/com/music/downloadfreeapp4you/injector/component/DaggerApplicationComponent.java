package com.music.downloadfreeapp4you.injector.component;

import com.music.downloadfreeapp4you.injector.module.ApplicationModule;
import com.music.downloadfreeapp4you.injector.module.NetworkModule;
import com.music.downloadfreeapp4you.injector.module.NetworkModule_ProvideKuGouRetrofitFactory;
import com.music.downloadfreeapp4you.injector.module.NetworkModule_ProvideLastFMRetrofitFactory;
import com.music.downloadfreeapp4you.injector.module.NetworkModule_ProvideRepositoryFactory;
import com.music.downloadfreeapp4you.respository.interfaces.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the ApplicationComponent. The PerApplication bindings are held in DoubleCheck providers,
 * so both Retrofit clients and the Repository are made once, on first use, and shared by every
 * screen component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * @deprecated An instance of this module is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * NetworkModule has no default constructor, so build() throws IllegalStateException if it was
     * never set.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new ApplicationComponentImpl(networkModule);
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<Retrofit> provideKuGouRetrofitProvider;

    private Provider<Retrofit> provideLastFMRetrofitProvider;

    private Provider<Repository> provideRepositoryProvider;

    private ApplicationComponentImpl(NetworkModule networkModuleParam) {

      initialize(networkModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModuleParam) {
      this.provideKuGouRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideKuGouRetrofitFactory.create(networkModuleParam));
      this.provideLastFMRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideLastFMRetrofitFactory.create(networkModuleParam));
      this.provideRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideRepositoryFactory.create(networkModuleParam, provideKuGouRetrofitProvider, provideLastFMRetrofitProvider));
    }

    @Override
    public Repository repository() {
      return provideRepositoryProvider.get();
    }
  }
}
