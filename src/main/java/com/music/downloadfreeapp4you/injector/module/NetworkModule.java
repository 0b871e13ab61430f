/*
 * Builds the app's network layer for Dagger: two Retrofit instances, one per named remote service,
 * each with Gson conversion and RxJava call adapters, and a repository that takes both. The
 * constructor creates the HTTP cache before any provider method can run, so both clients built
 * later reuse that one object. The repository provider needs both named Retrofit instances, so
 * Dagger resolves them before calling it.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.music.downloadfreeapp4you.ListenerApp;
import com.music.downloadfreeapp4you.injector.scope.PerApplication;
import com.music.downloadfreeapp4you.respository.RepositoryImpl;
import com.music.downloadfreeapp4you.util.FileUtil;
import com.music.downloadfreeapp4you.util.PreferenceUtil;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    /**
     * Used for the preference lookup of the lyrics service URL and handed on to the repository.
     */
    private final ListenerApp mListenerApp;
    // One cache for both clients: OkHttp allows only one Cache per directory.
    private final Cache mHttpCache;

    public NetworkModule(ListenerApp app){

        mListenerApp=app;
        mHttpCache=new Cache(FileUtil.getHttpCacheDir(app.getApplicationContext()),20<<20);
    }

    /**
     * Scoped per application so the component keeps a single instance; the Named value must match
     * the qualifier on provideRepository's first parameter.
     */
    @PerApplication
    @Provides
    @Named("kugou")
    public final Retrofit provideKuGouRetrofit(){

        Gson gson = new GsonBuilder().create();

        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);

        // The shared HTTP cache holds at most 20<<20 = 20,971,520 bytes (20 MiB). The connect
        // timeout is 15 s and the read timeout is 20 s.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cache(mHttpCache)
                .connectTimeout(15000L, TimeUnit.MILLISECONDS)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .build();


        // The base URL is read from preferences under the KUGOU_URL key, with the literal as the
        // second argument; Retrofit rejects a base URL whose path does not end in a slash, so any
        // stored value must keep that trailing slash.
        return new Retrofit
                .Builder()
                .baseUrl(PreferenceUtil.getInstance(mListenerApp).getServiceUrl(PreferenceUtil.KUGOU_URL, "http://lyrics.kugou.com/"))
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @PerApplication
    @Provides
    @Named("lastfm")
    public final Retrofit provideLastFMRetrofit(){

        Gson gson = new GsonBuilder().create();

        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cache(mHttpCache)
                .connectTimeout(15000L, TimeUnit.MILLISECONDS)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .build();

        return new Retrofit
                .Builder()
                .baseUrl("http://ws.audioscrobbler.com/2.0/")
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @PerApplication
    @Provides
    public final RepositoryImpl provideRepository(@Named("kugou") Retrofit kugouRetrofit,
                                     @Named("lastfm") Retrofit lastfmRetrofit){
        return new RepositoryImpl(mListenerApp,kugouRetrofit,lastfmRetrofit);
    }
}
