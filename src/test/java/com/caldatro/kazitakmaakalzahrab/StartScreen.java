package com.caldatro.kazitakmaakalzahrab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackEnd;

/**
 * The start example (not part of the test suite): starts the launcher activity named by -Dstart under
 * Robolectric with the back-end stand-in running, writes target/start/&lt;name&gt;.png and prints the texts on screen.
 * The device's ANDROID_ID is -Ddevice, by default the stand-in's seed account "user-device-0001".
 * mvn -B test -Dtest=StartScreen -Dstart=com.caldatro.kazitakmaakalzahrab.MainActivity
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        // Without -Dstart this falls back to MainActivity in this package; Class.forName throws if
        // the name is unknown, and asSubclass throws if the class is not an Activity.
        String name = System.getProperty("start", MainActivity.class.getName());
        BackEnd.start();
        // This is set before the activity is built, so its setup reads this ID.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, System.getProperty("device", "user-device-0001"));
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        // Sixty rounds of idling with a 100 ms sleep give background tasks about six seconds to
        // deliver their results before the screenshot.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View decor = activity.getWindow().getDecorView();
        // The decor view's size after setup decides the bitmap size, and a zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start/" + name + ".png");
        // Creates target/start if it is missing; the result of mkdirs is not checked, so a failure
        // only shows when the stream opens.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + name + " written to " + png);
        printTexts(decor);
        // peekNextStartedActivity looks at the pending intent without consuming it, so the second
        // call returns the same intent.
        if (shadowOf(activity).peekNextStartedActivity() != null) {
            System.out.println("It asks to open " + shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
        }
    }

    private static void printTexts(View view) {
        // A view that is hidden or gone skips its whole subtree, so no text under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The walk is depth-first in child order, and empty TextViews are skipped, including
        // subclasses such as Button and EditText.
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
