package com.caldatro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackEnd;
import io.paperdb.Paper;

/** Shared helpers of the Robolectric tests: the back-end stand-in, waiting, and static state. */
public final class Testing {

    private Testing() {
    }

    /** Starts the back-end stand-in (once per JVM) and restores its seed data. */
    public static void backEnd() {
        BackEnd.start();
        BackEnd.reset();
    }

    /** Idles the main looper until the condition holds, for at most 20 seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        idleUntil(condition, () -> "condition not reached in time");
    }

    private static void idleUntil(BooleanSupplier condition, java.util.function.Supplier<String> message) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(message.get());
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles for a while, letting pending background work and replies settle. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** The first value of the LiveData that satisfies the predicate. */
    public static <T> T valueOf(LiveData<T> liveData, Predicate<T> until) {
        AtomicReference<T> last = new AtomicReference<>();
        Observer<T> observer = last::set;
        liveData.observeForever(observer);
        try {
            idleUntil(() -> last.get() != null && until.test(last.get()), () -> "last value: " + last.get());
            return last.get();
        } finally {
            liveData.removeObserver(observer);
        }
    }

    /** Runs a blocking call (a synchronous DAO query) off the main thread. */
    public static <T> T offMainThread(Callable<T> call) {
        try {
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The number of rows of a RecyclerView's adapter, -1 before it has one. */
    public static int count(Activity activity, int recyclerId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(recyclerId)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** Every row count a RecyclerView's adapter reports a data change with, from now on. */
    public static List<Integer> countsShown(Activity activity, int recyclerId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(recyclerId)).getAdapter();
        List<Integer> counts = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                counts.add(adapter.getItemCount());
            }
        });
        return counts;
    }

    /** The view of a RecyclerView's row, laid out at a height that shows every row. */
    public static View row(Activity activity, int recyclerId, int position) {
        RecyclerView recyclerView = activity.findViewById(recyclerId);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        recyclerView.layout(0, 0, 480, 4000);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Fresh units client state: the device's ANDROID_ID, no stored Paper data, no open database and
     * no user in MainActivity's statics.
     */
    public static void unitsDevice(String androidId) {
        backEnd();
        clearStatic(com.caldatro.unitswebclient.Models.Database.UnitsWebClientDB.class, "dbInstance");
        Paper.init(RuntimeEnvironment.getApplication());
        Paper.book().destroy();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        com.caldatro.unitswebclient.MainActivity.appUser = null;
        com.caldatro.unitswebclient.MainActivity.imeiForBackgroundWorker = null;
        com.caldatro.unitswebclient.MainActivity.isReseller = false;
        com.caldatro.unitswebclient.MainActivity.isUnderReseller = false;
    }

    /** Clears a static field, such as a database singleton left open by an earlier test. */
    public static void clearStatic(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
