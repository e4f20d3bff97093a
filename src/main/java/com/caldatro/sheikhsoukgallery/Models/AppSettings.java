/*
 * Stores a single night-mode flag with Paper and applies it to AppCompat's app-wide default night
 * mode. The constructor initialises Paper, loads the saved flag (false if none was saved) and
 * applies it at once. The setter saves the new value before applying it. Reset goes through the
 * setter, so the default is also written back to storage.
 */
package com.caldatro.sheikhsoukgallery.Models;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import io.paperdb.Paper;

public class AppSettings
{
    private static final boolean DEFAULT_NIGHT_MODE_SETTING = false;


    private Boolean isNightModeEnabled = false;

    public AppSettings(Context context)
    {
        // Paper must be initialised before the book read below, so this call has to come first.
        Paper.init(context);


        isNightModeEnabled = Paper
                .book()
                .read("isNightModeEnabled",
                        DEFAULT_NIGHT_MODE_SETTING);


        // Applying the flag here means creating an AppSettings also sets the app's night mode, not
        // just reads it.
        enableDisableNightMode();
    }

    public void resetSettings()
    {
        setNightModeEnabled(DEFAULT_NIGHT_MODE_SETTING);
    }

    public Boolean getNightModeEnabled() {
        return isNightModeEnabled;
    }

    public void setNightModeEnabled(Boolean isNightModeEnabled) {

        this.isNightModeEnabled = isNightModeEnabled;

        Paper
                .book()
                .write("isNightModeEnabled",this.isNightModeEnabled);


        enableDisableNightMode();
    }

    private void enableDisableNightMode()
    {
        if(isNightModeEnabled)
        {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        else
        {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

}
