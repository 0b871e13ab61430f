/*
 * Checks that the shared bus delivers an event only to subscribers of its class and stops
 * delivering once the subscription is cancelled.
 */
package com.music.downloadfreeapp4you;

import static org.junit.Assert.assertEquals;

import com.music.downloadfreeapp4you.event.MetaChangedEvent;
import com.music.downloadfreeapp4you.event.PlaylistUpdateEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import rx.Subscription;

public class RxBusTest {

    @Test
    public void aPostedEventReachesTheSubscribersOfItsTypeOnly() {
        List<String> songs = new ArrayList<>();
        Subscription subscription = RxBus.getInstance().toObservable(MetaChangedEvent.class)
                .subscribe(event -> songs.add(event.getSongName() + " / " + event.getArtistName()));
        // Posted while subscribed but of another class, so it must not reach the list.
        RxBus.getInstance().post(new PlaylistUpdateEvent());
        RxBus.getInstance().post(new MetaChangedEvent(7, "Blue Night", "Ada Vale"));
        subscription.unsubscribe();
        // Posted after unsubscribe, so the list must still hold only the one earlier entry.
        RxBus.getInstance().post(new MetaChangedEvent(8, "Paper Boats", "Tom Reed"));

        assertEquals(List.of("Blue Night / Ada Vale"), songs);
    }
}
