/*
 * Declares an empty Dagger module whose instance is passed to
 * ArtistInfoModule_GetArtistDetailPresenterFactory.
 */
package com.music.downloadfreeapp4you.injector.module;

import dagger.Module;

@Module
public class ArtistInfoModule {
}
