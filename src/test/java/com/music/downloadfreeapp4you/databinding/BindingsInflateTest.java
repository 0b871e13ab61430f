package com.music.downloadfreeapp4you.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationTargetException;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    // Every binding class of this package, without its "Binding" suffix. Looked up by name, so a
    // binding left out of the build fails this test instead of stopping the test compile.
    private static final String[] BINDINGS = {
            "DialogPlayqueue", "DraggableRow", "FragmentAlbumDetail", "FragmentArtistDetail",
            "FragmentArtistMusic", "FragmentDownloaded", "FragmentHome", "FragmentListLayout",
            "FragmentMain", "FragmentPlaybackControls", "FragmentRecyclerview", "FragmentSearchOnline",
            "IncludeListViewpager", "ItemArtistAlbum", "ItemCommonListFooter", "ItemDownloadedFile",
            "ItemListGridLayoutItem", "ItemListLinearLayoutItem", "ItemNativeAdmob",
            "ItemNativeToponadExitApp", "ItemNativeToponadSearch", "ItemPlayShuffle",
            "LayoutDialogWaitingShowAds", "LayoutEmptyViewDefault", "NavHeader",
            "NotificationRemoteMusic", "SearchSectionHeader", "SleepTimerDialog", "SongElapsedtime",
            "SplashScreenActivity", "StatusBar"};

    // A missing id or a view of the wrong type makes the binding's inflate throw. The inflater is
    // an activity's (app theme light_theme), as FragmentContainerView only inflates in one.
    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).create().get().getLayoutInflater();
        for (String name : BINDINGS) {
            Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name + "Binding");
            try {
                Object bound = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, null, false);
                assertNotNull(name, ((ViewBinding) bound).getRoot());
            } catch (InvocationTargetException e) {
                throw new AssertionError(name + "Binding", e.getCause());
            }
        }
    }
}
