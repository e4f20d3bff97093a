/*
 * Robolectric tests of the queued-orders notification chain, run against the local HTTPS BackEnd.
 * Once MainActivity knows its user, each poll asks the back end for pending counts, stores them in
 * Paper, posts a notification only for a category whose count has changed, and arms an RTC_WAKEUP
 * alarm about a minute ahead. Each test drives the next poll by firing that alarm's PendingIntent
 * through nextPoll, then reads notifications back from the shadow NotificationManager. setUp
 * clears MainActivity's static chain flag, so every test starts from a state where no chain has
 * begun yet.
 */
package com.caldatro.unitswebclient;

import static com.caldatro.Testing.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.caldatro.Testing;
import com.caldatro.unitswebclient.BroadcastReceivers.BroadcastReceiverQueuedOrders;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import backend.BackEnd;
import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class QueuedOrdersTest {

    private Application application;
    private NotificationManager notifications;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        alarms = shadowOf((AlarmManager) application.getSystemService(Context.ALARM_SERVICE));
        // The flag is static on MainActivity and would otherwise keep whatever value an earlier
        // test left, which decides whether startClient can begin a chain.
        ReflectionHelpers.setStaticField(MainActivity.class, "isNotificationChainStarted", false);
    }

    /** Starts the units client as the user opens it; it starts the chain once the user is known. */
    private void startClient() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // appUser is set only after the back end's user reply is handled, so this wait also means
        // the chain has had its trigger.
        idleUntil(() -> MainActivity.appUser != null);
    }

    /**
     * Each notification becomes "title: text", so an assertion can compare one whole string per
     * notification.
     */
    private List<String> posted() {
        List<String> texts = new ArrayList<>();
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            texts.add(notification.extras.getString(Notification.EXTRA_TITLE) + ": " + notification.extras.getString(Notification.EXTRA_TEXT));
        }
        return texts;
    }

    /** Fires the armed alarm, which polls the back end again, and waits for the reply. */
    private void nextPoll() throws Exception {
        // getNextScheduledAlarm removes the alarm from the shadow's list, so the later peek only
        // succeeds once the poll has armed a new one.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        int requests = BackEnd.requests.size();
        alarm.operation.send();
        // Waiting for both a new request and a new alarm proves the receiver ran its whole cycle,
        // not just that it reached the server.
        idleUntil(() -> BackEnd.requests.size() > requests && alarms.peekNextScheduledAlarm() != null);
        // BackEnd logs a request before answering it, so the reply may still be in flight when the
        // wait above ends; this idle lets notifications post.
        Testing.idleFor(300);
    }

    private static JsonObject pendingOrder(String user, String type, int orderId) {
        // deepCopy of seeded row 6 keeps the seed row unchanged; OrderID and ProcessID both take
        // orderId so each added order is distinct.
        JsonObject order = BackEnd.table("processes").get(6).getAsJsonObject().deepCopy();
        order.addProperty("user", user);
        order.addProperty("Type", type);
        order.addProperty("OrderID", orderId);
        order.addProperty("ProcessID", orderId);
        return order;
    }

    @Test
    public void ownerIsNotifiedOncePerCountAndTheAlarmIsReArmed() throws Exception {
        long start = System.currentTimeMillis();
        Testing.unitsDevice("kazie-owner-dev-01");
        startClient();
        idleUntil(() -> posted().size() == 3);
        assertTrue(posted().contains("طلبات معلقة: توجد 2 من الطلبات المعلقة"));
        assertTrue(posted().contains("طلبات الكاش: توجد 1 من طلبات الكاش في الانتظار"));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The window proves the trigger time is taken as "now plus 60000 ms" at some moment
        // between the test start and this check.
        assertTrue(alarm.triggerAtTime >= start + 60000 && alarm.triggerAtTime <= System.currentTimeMillis() + 60000);
        // Splitting "/a/b/..." on "/" gives an empty first element, so index 2 is the path's
        // second segment.
        assertEquals("push_notifications", BackEnd.requests.get(BackEnd.requests.size() - 1).path.split("/")[2]);

        notifications.cancelAll();
        nextPoll();
        // Counts are unchanged since the last poll, so nothing is posted after the manual clear.
        assertEquals(0, posted().size());

        BackEnd.table("processes").add(pendingOrder("kazie-owner-dev-01", "cash", 2101));
        nextPoll();
        // The cash count rises from 1 to 2; only that category is posted again.
        assertEquals(List.of("طلبات الكاش: توجد 2 من طلبات الكاش في الانتظار"), posted());

        // a later category keeps the earlier one's notification, and both still open the client
        BackEnd.table("processes").add(pendingOrder("kazie-owner-dev-01", "internet", 2102));
        nextPoll();
        assertEquals(2, posted().size());
        assertTrue(posted().contains("فواتير الإنترنت: توجد 2 من فواتير الإنترنت في الانتظار"));
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            assertEquals(2, notification.number);
            assertFalse(shadowOf(notification.contentIntent).isCanceled());
        }

        // the pending internet orders are done: the count falls to zero and re-arms internet
        for (int i = 0; i < BackEnd.table("processes").size(); i++) {
            JsonObject order = BackEnd.table("processes").get(i).getAsJsonObject();
            if (order.get("OrderID").getAsInt() == 2004 || order.get("OrderID").getAsInt() == 2102) order.addProperty("IsSuccessful", "1");
        }
        nextPoll();
        // The read defaults (-1 and true) are the opposite of the expected values, so a missing
        // key fails instead of passing by accident.
        assertEquals(0, (int) Paper.book().read("countOfInternet", -1));
        assertFalse(Paper.book().read("isInternetNotificationServed", true));
    }

    @Test
    public void noAlarmWithNotificationsOffOrNoStoredUser() {
        Testing.unitsDevice("nobody");
        // An explicit broadcast to the receiver with an unknown device: no user is stored, so no
        // alarm may be armed.
        application.sendBroadcast(new Intent(application, BroadcastReceiverQueuedOrders.class));
        Testing.idleFor(300);
        assertNull(alarms.peekNextScheduledAlarm());

        Testing.unitsDevice("kazie-owner-dev-01");
        // Written before startClient so the setting is already off when the client reads it at
        // start.
        Paper.book().write("isEnableNotifications", false);
        startClient();
        Testing.idleFor(500);
        assertNull(alarms.peekNextScheduledAlarm());
        assertEquals(0, posted().size());
    }

    @Test
    public void otherUsersGetTheCountsStoredButNoNotification() {
        Testing.unitsDevice("user-device-0001");
        BackEnd.table("processes").add(pendingOrder("user-device-0001", "internet", 3001));
        BackEnd.table("processes").add(pendingOrder("user-device-0001", "internet", 3002));
        startClient();
        // The wait is on the stored count rather than on notifications, because this user must get
        // none.
        idleUntil(() -> Paper.book().read("countOfInternet", 0) == 2);
        Testing.idleFor(300);
        assertEquals(0, posted().size());
        // The alarm is still armed, so polling continues for users who are never notified.
        assertTrue(alarms.peekNextScheduledAlarm() != null);
    }
}
