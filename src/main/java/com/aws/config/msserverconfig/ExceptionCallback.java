package com.aws.config.msserverconfig;

/**
 * The config fetch's error callback: the search library's ExceptionCallback, under the name the
 * config code uses.
 */
public interface ExceptionCallback extends com.music.searchapi.callback.ExceptionCallback {
}
