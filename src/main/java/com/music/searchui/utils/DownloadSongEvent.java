/*
 * Declares an empty class, with no fields, constructors or methods of its own.
 */
package com.music.searchui.utils;

public class DownloadSongEvent {
}
