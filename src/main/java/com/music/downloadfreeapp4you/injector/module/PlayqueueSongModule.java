/*
 * Declares an empty Dagger module class that the play-queue song factories take as input.
 */
package com.music.downloadfreeapp4you.injector.module;

import dagger.Module;

@Module
public class PlayqueueSongModule {
}
