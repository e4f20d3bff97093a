/*
 * Runs a self-rescheduling one-minute poll. Each broadcast loads AppSettings and the stored
 * appUser, fetches push notifications, then sets an exact wake-up alarm that delivers the next
 * broadcast to this same receiver. The chain continues only while notifications are enabled and a
 * user is stored.
 */
package com.caldatro.unitswebclient.BroadcastReceivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.caldatro.unitswebclient.Models.AppSettings;
import com.caldatro.unitswebclient.Models.AppUser;
import com.caldatro.unitswebclient.Models.PushNotifications;

import io.paperdb.Paper;

public class BroadcastReceiverQueuedOrders extends BroadcastReceiver {

    private AppUser appUser;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Paper.init(context);

            AppSettings appSettings = new AppSettings(context);

            appUser = Paper.book().read("appUser");

            if (appSettings.isEnableNotifications() && appUser != null) {
                PushNotifications pushNotifications = new PushNotifications(context, appUser);
                pushNotifications.getPusNotifications();
                setUpNewAlarm(context, 60 * 1000); // 1 minute
            }

        } catch (Exception ex) {
            // An exception thrown before setUpNewAlarm skips rescheduling, so no further broadcast
            // is queued from this run.
            ex.printStackTrace();
        }

    }

    private void setUpNewAlarm(Context context, int updateTime){


        try {

            Intent intent = new Intent(context, BroadcastReceiverQueuedOrders.class);

            // Request code 0 with no flags yields the same PendingIntent on every call, so each
            // setExact replaces the pending alarm instead of adding another.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context,0,intent,0);

            AlarmManager newAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            if (newAlarmManager != null){

                newAlarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + updateTime, pendingIntent);

            }

        } catch (Exception ex){

            ex.printStackTrace();

        }



    }
}
