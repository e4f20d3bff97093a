/*
 * Polls a server for nine pending-work counts and turns them into Android notifications, one per
 * category. getPusNotifications starts TaskGetPushNotifications, whose doInBackground posts the
 * device id over HTTPS and returns the raw response body. onPostExecute parses nine integers from
 * that JSON, checkCountChanged stores each count that differs and clears its served flag, and
 * displayNotification posts a notification for each nonzero count whose flag is clear, then sets
 * the flag. The counts and served flags sit in appSettings and are shared by all three steps, so a
 * category is announced once per distinct count value rather than on every poll. Notifications are
 * posted only when appUser reports isKazieOwner.
 */
package com.caldatro.unitswebclient.Models;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.core.app.NotificationCompat;

import com.caldatro.kazitakmaakalzahrab.R;
import com.caldatro.unitswebclient.MainActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each call to getPusNotifications starts a new task. The instance keeps no per-poll state of its
 * own, so everything that carries over between polls lives in appSettings.
 */
public class PushNotifications {

    /**
     * Used to build appSettings, the notifications and their PendingIntent, and to reach the
     * NotificationManager. onPostExecute passes this same field to displayNotification.
     */
    private Context context;
    /**
     * Supplies the device id sent as user_name and the owner check that gates every notification.
     */
    private AppUser appUser;
    /**
     * Holds the nine stored counts, their served flags and the isEnabledPlanBe switch. The counts
     * and flags are read and written on the main thread by onPostExecute and its callees; the
     * worker thread reads only the host switch.
     */
    private AppSettings appSettings;

    /**
     * Stores the context and user as given. No network work starts until getPusNotifications is
     * called.
     */
    public PushNotifications(Context context, AppUser appUser) {
        this.context = context;
        this.appUser = appUser;
        this.appSettings = new AppSettings(context);
    }

    /**
     * Returns at once. The request runs on a background thread, and any notifications are posted
     * later from onPostExecute. AsyncTask.execute must be called on the main thread.
     */
    public void getPusNotifications() {
        // A fresh task is made each time because an AsyncTask instance can run only once.
        new TaskGetPushNotifications().execute();
    }

    /**
     * Decides each category from stored state only. It posts when the count is nonzero and the
     * served flag is clear, clears the flag when the count is zero, and otherwise leaves both
     * alone. It relies on checkCountChanged running first, because that step clears the flag when
     * a different count arrives. For a user who is not an owner, no block runs, so the flags keep
     * whatever checkCountChanged left.
     */
    private void displayNotification(Context context) {
        // Each category posts under its own id, 1 to 9 in the order below, so a later call
        // replaces only that category's notification. The number shown is the pending count.

        if (appUser.isKazieOwner()) {

            // Worked example: a stored count of 3 with the flag clear posts id 1 showing 3 and
            // sets the flag. The next poll that returns 3 again leaves the flag set, so nothing is
            // posted. A poll of 5 clears the flag in checkCountChanged, and this block then posts
            // again, replacing id 1.
            if (appSettings.getCountOfSuspendedOrders() != 0
                    && !appSettings.isSuspendedOrdersNotificationServed()) {
                // The channel id is the same string as the content title. DEFAULT_ALL requests the
                // default sound, vibration and lights, VISIBILITY_PRIVATE hides the text on a
                // secure lock screen, and setAutoCancel removes the notification when it is
                // tapped.
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context, "طلبات معلقة")
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setContentTitle("طلبات معلقة")
                                .setContentText("توجد " + appSettings.getCountOfSuspendedOrders() + " من الطلبات المعلقة")
                                .setTicker("New Fatoora in queue")
                                .setSmallIcon(R.drawable.app_logo)
                                .setAutoCancel(true)
                                .setNumber(appSettings.getCountOfSuspendedOrders())
                                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                                .setPriority(Notification.PRIORITY_MAX);

                // TaskStackBuilder marks the first intent to start a new, cleared task, so a tap
                // opens MainActivity as the root of its task.
                Intent resultIntent = new Intent(context, MainActivity.class);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntent(resultIntent);
                // Every category builds the same MainActivity intent with request code 0. With
                // FLAG_UPDATE_CURRENT, each call reuses the matching PendingIntent, so the
                // notifications posted earlier still open MainActivity.
                PendingIntent resultPendingIntent =
                        stackBuilder.getPendingIntent(
                                0,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );
                mBuilder.setContentIntent(resultPendingIntent);
                // Looked up again in every block. getSystemService can return null, hence the
                // guard below.
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                if (mNotificationManager != null) {
                    mNotificationManager.notify(1, mBuilder.build());
                }

                // Set even when the manager was null, so this count is not tried again until
                // checkCountChanged sees a different value.
                appSettings.setSuspendedOrdersNotificationServed(true);
            } else if (appSettings.getCountOfSuspendedOrders() == 0) {
                // A zero count keeps the flag clear, so the next nonzero count is announced.
                // Nothing is posted or removed for zero.
                appSettings.setSuspendedOrdersNotificationServed(false);
            }

            // The remaining blocks repeat the suspended-orders pattern, each with its own count,
            // served flag, channel and notification id.
            if (appSettings.getCountOfCash() != 0
                    && !appSettings.isCashNotificationServed()) {
                // Posts under id 2. The text uses the count read at this moment, which is the
                // value checkCountChanged has just stored.
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context, "طلبات الكاش")
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setContentTitle("طلبات الكاش")
                                .setContentText("توجد " + appSettings.getCountOfCash() + " من طلبات الكاش في الانتظار")
                                .setTicker("New Fatoora in queue")
                                .setSmallIcon(R.drawable.app_logo)
                                .setAutoCancel(true)
                                .setNumber(appSettings.getCountOfCash())
                                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                                .setPriority(Notification.PRIORITY_MAX);

                Intent resultIntent = new Intent(context, MainActivity.class);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntent(resultIntent);
                PendingIntent resultPendingIntent =
                        stackBuilder.getPendingIntent(
                                0,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );
                mBuilder.setContentIntent(resultPendingIntent);
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                if (mNotificationManager != null) {
                    mNotificationManager.notify(2, mBuilder.build());
                }

                appSettings.setCashNotificationServed(true);
            } else if (appSettings.getCountOfCash() == 0) {
                // Worked example: if cash reads 2, then 0, then 2 over three polls, the second
                // poll stores 0 and clears the flag. The third poll stores 2, and this block posts
                // id 2 anew, so returning to an earlier value still notifies.
                appSettings.setCashNotificationServed(false);
            }

            if (appSettings.getCountOfApplications() != 0
                    && !appSettings.isApplicationsNotificationServed()) {
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context, "طلبات التطبيقات")
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setContentTitle("طلبات التطبيقات")
                                .setContentText("توجد " + appSettings.getCountOfApplications() + " من طلبات التطبيقات في الانتظار")
                                .setTicker("New Fatoora in queue")
                                .setSmallIcon(R.drawable.app_logo)
                                .setAutoCancel(true)
                                .setNumber(appSettings.getCountOfApplications())
                                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                                .setPriority(Notification.PRIORITY_MAX);

                Intent resultIntent = new Intent(context, MainActivity.class);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntent(resultIntent);
                PendingIntent resultPendingIntent =
                        stackBuilder.getPendingIntent(
                                0,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );
                mBuilder.setContentIntent(resultPendingIntent);
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                if (mNotificationManager != null) {
                    mNotificationManager.notify(3, mBuilder.build());
                }

                appSettings.setApplicationsNotificationServed(true);
            } else if (appSettings.getCountOfApplications() == 0) {
                appSettings.setApplicationsNotificationServed(false);
            }

            // Blocks are independent: each checks only its own count and flag. One call can
            // therefore post any mix of categories, up to all nine.
            if (appSettings.getCountOfJoomlah() != 0
                    && !appSettings.isJoomlahNotificationServed()) {
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context, "طلبات الجملة")
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setContentTitle("طلبات الجملة")
                                .setContentText("توجد " + appSettings.getCountOfJoomlah() + " من طلبات الجملة في الانتظار")
                                .setTicker("New Fatoora in queue")
                                .setSmallIcon(R.drawable.app_logo)
                                .setAutoCancel(true)
                                .setNumber(appSettings.getCountOfJoomlah())
                                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                                .setPriority(Notification.PRIORITY_MAX);

                Intent resultIntent = new Intent(context, MainActivity.class);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntent(resultIntent);
                PendingIntent resultPendingIntent =
                        stackBuilder.getPendingIntent(
                                0,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );
                mBuilder.setContentIntent(resultPendingIntent);
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                if (mNotificationManager != null) {
                    mNotificationManager.notify(4, mBuilder.build());
                }

                appSettings.setJoomlahNotificationServed(true);
            } else if (appSettings.getCountOfJoomlah() == 0) {
                appSettings.setJoomlahNotificationServed(false);
            }

            if (appSettings.getCountOfInternet() != 0
                    && !appSettings.isInternetNotificationServed()) {
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context, "فواتير الإنترنت")
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setContentTitle("فواتير الإنترنت")
                                .setContentText("توجد " + appSettings.getCountOfInternet() + " من فواتير الإنترنت في الانتظار")
                                .setTicker("New Fatoora in queue")
                                .setSmallIcon(R.drawable.app_logo)
                                .setAutoCancel(true)
                                .setNumber(appSettings.getCountOfInternet())
                                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                                .setPriority(Notification.PRIORITY_MAX);

                Intent resultIntent = new Intent(context, MainActivity.class);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntent(resultIntent);
                PendingIntent resultPendingIntent =
                        stackBuilder.getPendingIntent(
                                0,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );
                mBuilder.setContentIntent(resultPendingIntent);
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                if (mNotificationManager != null) {
                    mNotificationManager.notify(5, mBuilder.build());
                }

                appSettings.setInternetNotificationServed(true);
            } else if (appSettings.getCountOfInternet() == 0) {
                appSettings.setInternetNotificationServed(false);
            }

            if (appSettings.getCountOfLandline() != 0
                    && !appSettings.isLandlineNotificationServed()) {
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context, "فواتير الهاتف")
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setContentTitle("فواتير الهاتف")
                                .setContentText("توجد " + appSettings.getCountOfLandline() + " من فواتير الهاتف في الانتظار")
                                .setTicker("New Fatoora in queue")
                                .setSmallIcon(R.drawable.app_logo)
                                .setAutoCancel(true)
                                .setNumber(appSettings.getCountOfLandline())
                                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                                .setPriority(Notification.PRIORITY_MAX);

                Intent resultIntent = new Intent(context, MainActivity.class);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntent(resultIntent);
                PendingIntent resultPendingIntent =
                        stackBuilder.getPendingIntent(
                                0,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );
                mBuilder.setContentIntent(resultPendingIntent);
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                if (mNotificationManager != null) {
                    mNotificationManager.notify(6, mBuilder.build());
                }

                appSettings.setLandlineNotificationServed(true);
            } else if (appSettings.getCountOfLandline() == 0) {
                appSettings.setLandlineNotificationServed(false);
            }

            if (appSettings.getCountOfElectricity() != 0
                    && !appSettings.isElectricityNotificationServed()) {
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context, "فواتير الكهرباء")
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setContentTitle("فواتير الكهرباء")
                                .setContentText("توجد " + appSettings.getCountOfElectricity() + " من فواتير الكهرباء في الانتظار")
                                .setTicker("New Fatoora in queue")
                                .setSmallIcon(R.drawable.app_logo)
                                .setAutoCancel(true)
                                .setNumber(appSettings.getCountOfElectricity())
                                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                                .setPriority(Notification.PRIORITY_MAX);

                Intent resultIntent = new Intent(context, MainActivity.class);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntent(resultIntent);
                PendingIntent resultPendingIntent =
                        stackBuilder.getPendingIntent(
                                0,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );
                mBuilder.setContentIntent(resultPendingIntent);
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                if (mNotificationManager != null) {
                    mNotificationManager.notify(7, mBuilder.build());
                }

                appSettings.setElectricityNotificationServed(true);
            } else if (appSettings.getCountOfElectricity() == 0) {
                appSettings.setElectricityNotificationServed(false);
            }

            if (appSettings.getCountOfWater() != 0
                    && !appSettings.isWaterNotificationServed()) {
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context, "فواتير المياه")
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setContentTitle("فواتير المياه")
                                .setContentText("توجد " + appSettings.getCountOfWater() + " من فواتير المياه في الانتظار")
                                .setTicker("New Fatoora in queue")
                                .setSmallIcon(R.drawable.app_logo)
                                .setAutoCancel(true)
                                .setNumber(appSettings.getCountOfWater())
                                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                                .setPriority(Notification.PRIORITY_MAX);

                Intent resultIntent = new Intent(context, MainActivity.class);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntent(resultIntent);
                PendingIntent resultPendingIntent =
                        stackBuilder.getPendingIntent(
                                0,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );
                mBuilder.setContentIntent(resultPendingIntent);
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                if (mNotificationManager != null) {
                    mNotificationManager.notify(8, mBuilder.build());
                }

                appSettings.setWaterNotificationServed(true);
            } else if (appSettings.getCountOfWater() == 0) {
                appSettings.setWaterNotificationServed(false);
            }

            // Last category, id 9, matching the last key parsed in onPostExecute.
            if (appSettings.getCountOfCarViolation() != 0
                    && !appSettings.isCarViolationNotificationServed()) {
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context, "مخالفات السيارات")
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setContentTitle("مخالفات السيارات")
                                .setContentText("توجد " + appSettings.getCountOfCarViolation() + " من مخالفات السيارات في الانتظار")
                                .setTicker("New Fatoora in queue")
                                .setSmallIcon(R.drawable.app_logo)
                                .setAutoCancel(true)
                                .setNumber(appSettings.getCountOfCarViolation())
                                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                                .setPriority(Notification.PRIORITY_MAX);

                Intent resultIntent = new Intent(context, MainActivity.class);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntent(resultIntent);
                PendingIntent resultPendingIntent =
                        stackBuilder.getPendingIntent(
                                0,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );
                mBuilder.setContentIntent(resultPendingIntent);
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                if (mNotificationManager != null) {
                    mNotificationManager.notify(9, mBuilder.build());
                }

                appSettings.setCarViolationNotificationServed(true);
            } else if (appSettings.getCountOfCarViolation() == 0) {
                appSettings.setCarViolationNotificationServed(false);
            }

        }
    }

    /**
     * Runs the HTTPS poll off the main thread and hands the body to onPostExecute on the main
     * thread. As an inner class, it reads the outer appUser, appSettings and context directly.
     */
    private class TaskGetPushNotifications extends AsyncTask<Void, Void, String> {

        /**
         * Returns the whole response body, or null when connecting, writing or reading throws an
         * IOException or a NullPointerException. No status code is checked. getInputStream throws
         * an IOException for HTTP error codes, so those responses also end as null.
         */
        @Override
        protected String doInBackground(Void... voids) {

            String result = null;

            HttpsURLConnection httpsURLConnection = null;
            try {
                String taskLink = "https://primary.example/.androidClient/push_notifications/";
                // isEnabledPlanBe switches the request to the second host; the path is the same on
                // both.
                if (appSettings.isEnabledPlanBe()) {
                    taskLink = "https://backup.example/.androidClient/push_notifications/";
                }
                URL url = new URL(taskLink);
                // The cast holds because the URL uses the https scheme, for which openConnection
                // returns an HttpsURLConnection.
                httpsURLConnection = (HttpsURLConnection) url.openConnection();
                httpsURLConnection.setRequestMethod("POST");
                httpsURLConnection.setDoOutput(true);
                httpsURLConnection.setDoInput(true);
                // Both limits are 5000 ms, one for connecting and one for each wait between reads.
                // Hitting either throws a SocketTimeoutException, which is an IOException, so the
                // poll yields null.
                httpsURLConnection.setConnectTimeout(5000);
                httpsURLConnection.setReadTimeout(5000);
                OutputStream outputStream = httpsURLConnection.getOutputStream();
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                // Form-encoded body with two fields: user_name holds the device id, and
                // requestFrom is fixed to Android. For example, a device id of ab c becomes
                // user_name=ab+c&requestFrom=Android.
                String post_data = URLEncoder.encode("user_name", "UTF-8") + "=" +
                        URLEncoder.encode(appUser.getDeviceId(), "UTF-8") + "&" +
                        URLEncoder.encode("requestFrom", "UTF-8") + "=" +
                        URLEncoder.encode("Android", "UTF-8");
                bufferedWriter.write(post_data);
                bufferedWriter.flush();
                // Closing the writer completes the request body before the response is requested
                // below.
                bufferedWriter.close();
                outputStream.close();
                InputStream inputStream = httpsURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                // readLine drops line breaks, so a multi-line response is joined into one string.
                // JSON parsing is unaffected, since breaks between tokens are only whitespace.
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                bufferedReader.close();
                inputStream.close();
                httpsURLConnection.disconnect();
                // Assigned only after the body is fully read, so any earlier exception leaves the
                // result null.
                result = stringBuilder.toString();

            } catch (IOException | NullPointerException e) {
                // The printed stack trace is the only record of a failed poll. The result stays
                // null, and onPostExecute does nothing.
                e.printStackTrace();
            } finally {
                // Also releases the connection and its streams when the request fails.
                if (httpsURLConnection != null) httpsURLConnection.disconnect();
            }

            return result;
        }

        /**
         * Runs on the main thread, where it updates appSettings and posts notifications.
         */
        @Override
        protected void onPostExecute(String result) {
            // Null means the request failed. Stored counts and flags then stay untouched until a
            // later poll succeeds.
            if (result != null) {
                try {
                    // All nine getInt calls run before anything is stored. A missing key or a
                    // value that cannot be read as a number throws JSONException and leaves every
                    // count and flag as it was, so there is no partial update.
                    JSONObject jsonObject = new JSONObject(result);
                    int countOfSuspendedOrders = jsonObject.getInt("countOfSuspendedOrders");
                    int countOfCash = jsonObject.getInt("countOfCash");
                    int countOfApplications = jsonObject.getInt("countOfApplications");
                    int countOfJoomlah = jsonObject.getInt("countOfJoomlah");
                    int countOfInternet = jsonObject.getInt("countOfInternet");
                    int countOfLandline = jsonObject.getInt("countOfLandline");
                    int countOfElectricity = jsonObject.getInt("countOfElectricity");
                    int countOfWater = jsonObject.getInt("countOfWater");
                    int countOfCarViolation = jsonObject.getInt("countOfCarViolation");

                    // Must come before displayNotification. This step clears a served flag when a
                    // count changes, and displayNotification reads the stored counts rather than
                    // these locals.
                    checkCountChanged(countOfSuspendedOrders, countOfCash,
                            countOfApplications, countOfJoomlah, countOfInternet,
                            countOfLandline, countOfElectricity, countOfWater,
                            countOfCarViolation);

                    displayNotification(context);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        /**
         * Compares each fresh count with the stored one. Only when they differ does it clear that
         * category's served flag and store the new value; an equal count leaves the flag as
         * displayNotification last set it. Example: with 4 stored and the flag set, a fresh 4
         * changes nothing, while a fresh 6 stores 6 and clears the flag.
         */
        private void checkCountChanged(int countOfSuspendedOrders, int countOfCash,
                                       int countOfApplications, int countOfJoomlah, int countOfInternet,
                                       int countOfLandline, int countOfElectricity, int countOfWater,
                                       int countOfCarViolation) {

            if (countOfSuspendedOrders != appSettings.getCountOfSuspendedOrders()) {
                // Clearing on any difference also covers a drop to a smaller nonzero count, such
                // as 5 to 2, which then gets a fresh notification.
                appSettings.setSuspendedOrdersNotificationServed(false);
                appSettings.setCountOfSuspendedOrders(countOfSuspendedOrders);
            }

            if (countOfCash != appSettings.getCountOfCash()) {
                appSettings.setCashNotificationServed(false);
                appSettings.setCountOfCash(countOfCash);
            }

            if (countOfApplications != appSettings.getCountOfApplications()) {
                appSettings.setApplicationsNotificationServed(false);
                appSettings.setCountOfApplications(countOfApplications);
            }

            if (countOfJoomlah != appSettings.getCountOfJoomlah()) {
                appSettings.setJoomlahNotificationServed(false);
                appSettings.setCountOfJoomlah(countOfJoomlah);
            }

            if (countOfInternet != appSettings.getCountOfInternet()) {
                appSettings.setInternetNotificationServed(false);
                appSettings.setCountOfInternet(countOfInternet);
            }

            if (countOfLandline != appSettings.getCountOfLandline()) {
                appSettings.setLandlineNotificationServed(false);
                appSettings.setCountOfLandline(countOfLandline);
            }

            if (countOfElectricity != appSettings.getCountOfElectricity()) {
                appSettings.setElectricityNotificationServed(false);
                appSettings.setCountOfElectricity(countOfElectricity);
            }

            if (countOfWater != appSettings.getCountOfWater()) {
                appSettings.setWaterNotificationServed(false);
                appSettings.setCountOfWater(countOfWater);
            }

            // Same rule for the last category. A drop to zero is stored too, which is what lets
            // displayNotification take its zero branch for this count.
            if (countOfCarViolation != appSettings.getCountOfCarViolation()) {
                appSettings.setCarViolationNotificationServed(false);
                appSettings.setCountOfCarViolation(countOfCarViolation);
            }

        }
    }
}
