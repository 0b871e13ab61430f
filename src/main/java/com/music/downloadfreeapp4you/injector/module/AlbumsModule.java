/*
 * Declares an empty Dagger module whose instance is passed to the AlbumsModule_ factory classes.
 */
package com.music.downloadfreeapp4you.injector.module;

import dagger.Module;

@Module
public class AlbumsModule {
}
