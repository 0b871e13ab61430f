/*
 * Declares an empty Dagger module class that the songs factories take as input.
 */
package com.music.downloadfreeapp4you.injector.module;

import dagger.Module;

@Module public class SongsModule {



}
