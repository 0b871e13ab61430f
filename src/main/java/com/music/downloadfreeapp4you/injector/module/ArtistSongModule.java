/*
 * Declares a Dagger module that contributes no provider methods itself.
 */
package com.music.downloadfreeapp4you.injector.module;

import dagger.Module;

@Module
public class ArtistSongModule {
}
