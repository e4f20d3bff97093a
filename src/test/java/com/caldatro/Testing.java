package com.caldatro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackEnd;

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
