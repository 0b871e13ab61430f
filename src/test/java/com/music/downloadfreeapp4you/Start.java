package com.music.downloadfreeapp4you;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.music.downloadfreeapp4you.ui.activity.MainActivity;
import com.music.downloadfreeapp4you.ui.activity.SplashScreenActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, as a user meets it (README: `mvn test -Dtest=Start`): the launcher's splash goes on
 * into the main screen, whose texts are printed and whose picture is saved to target/start.png.
 * Robolectric is the host; Device does the device's part.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        Device device = new Device();
        ActivityController<SplashScreenActivity> splashScreen = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        SplashScreenActivity splash = splashScreen.get();
        Device.waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // As on a device, the finished splash is destroyed once the main screen is up.
        splashScreen.pause().stop().destroy();
        Device.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        Device.idle();

        View screen = main.getWindow().getDecorView();
        System.out.println("Splash went on to " + next.getComponent().getShortClassName() + "; the screen shows:");
        printTexts(screen);
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
        device.shutDown();
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
