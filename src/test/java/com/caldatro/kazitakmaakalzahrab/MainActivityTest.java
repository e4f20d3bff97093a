/*
 * A Robolectric test that builds and sets up MainActivity, then checks that the first child of its
 * content root is a TextView showing the app_name string.
 */
package com.caldatro.kazitakmaakalzahrab;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsActivityMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // This throws ClassCastException if the layout's first child is not a TextView.
        TextView title = (TextView) root.getChildAt(0);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
    }
}
