package com.music.searchui.utils;

/**
 * Has no fields; its type alone is the whole message.
 */
public class DownloadSongEvent {
}
