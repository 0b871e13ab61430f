package com.aws.config.msserverconfig;

/**
 * Answers LibraryUtils.initConfig.
 */
public interface GetConfigCallback {

    /**
     * The config is read and the online search is ready (or has fallen back to ccMixter).
     */
    void onFinished_InitLibSearch();

    /**
     * No config came from the server, and the one cached from an earlier run is used.
     */
    void onNoInternet_UsingCacheConfig();

    /**
     * The config flow is over.
     */
    void onFinished();
}
