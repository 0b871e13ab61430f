package com.music.downloadfreeapp4you.event;

/**
 * Posted on RxBus when a playlist is created or its songs change.
 */
public class PlaylistUpdateEvent {
}
