/*
 * Defines a bundle as an integer value paired with an integer price, and keeps two public default
 * lists of bundles that are built once when the class loads, each with every price set to zero and
 * values in ascending order. Code elsewhere can read these lists directly and price their entries
 * through the setters. Because the lists and their elements are shared, any such edit is seen by
 * every later reader.
 */
package com.caldatro.unitswebclient;

import java.util.ArrayList;
import java.util.Arrays;

class Bundles {
    /**
     * These lists are public, static and mutable and hold shared element objects. Any setter call
     * or list edit changes the defaults for every reader in the process.
     */
    public static ArrayList<Bundles> DEFAULT_MTN_BUNDLES = new ArrayList<>(Arrays.asList(new Bundles(150, 0),
            new Bundles(200, 0), new Bundles(225, 0), new Bundles(250, 0), new Bundles(300, 0),
            new Bundles(450, 0), new Bundles(500, 0), new Bundles(650, 0), new Bundles(750, 0),
            new Bundles(910, 0), new Bundles(1000, 0), new Bundles(1200, 0), new Bundles(1250, 0),
            new Bundles(1350, 0), new Bundles(1500, 0), new Bundles(1950, 0), new Bundles(2000, 0),
            new Bundles(2300, 0), new Bundles(4000, 0), new Bundles(5000, 0), new Bundles(10000, 0),
            new Bundles(14380, 0), new Bundles(15000, 0), new Bundles(20000, 0), new Bundles(23968, 0)));

    /**
     * Like the MTN list, this list is in ascending order of value.
     */
    public static ArrayList<Bundles> DEFAULT_SYRIATEL_BUNDLES = new ArrayList<>(Arrays.asList(new Bundles(40, 0),
            new Bundles(65, 0), new Bundles(90, 0), new Bundles(95, 0), new Bundles(100, 0),
            new Bundles(110, 0), new Bundles(150, 0), new Bundles(191, 0), new Bundles(200, 0),
            new Bundles(225, 0), new Bundles(250, 0), new Bundles(287, 0), new Bundles(300, 0),
            new Bundles(383, 0), new Bundles(400, 0), new Bundles(450, 0), new Bundles(479, 0),
            new Bundles(500, 0), new Bundles(575, 0), new Bundles(600, 0), new Bundles(750, 0),
            new Bundles(800, 0), new Bundles(900, 0), new Bundles(958, 0), new Bundles(1000, 0),
            new Bundles(1200, 0), new Bundles(1500, 0), new Bundles(1950, 0), new Bundles(2013, 0),
            new Bundles(2301, 0), new Bundles(2588, 0), new Bundles(3068, 0), new Bundles(4026, 0),
            new Bundles(4506, 0), new Bundles(4793, 0), new Bundles(5273, 0), new Bundles(6807, 0),
            new Bundles(7766, 0), new Bundles(9587, 0), new Bundles(10546, 0), new Bundles(11505, 0),
            new Bundles(13039, 0), new Bundles(14381, 0), new Bundles(16011, 0), new Bundles(18312, 0),
            new Bundles(19175, 0), new Bundles(23969, 0), new Bundles(43144, 0), new Bundles(76701, 0),
            new Bundles(105465, 0), new Bundles(124640, 0), new Bundles(191754, 0), new Bundles(210930, 0),
            new Bundles(239693, 0), new Bundles(383509, 0), new Bundles(479386, 0)));

    /**
     * These fields are package-private, so code in the same package can read or write them
     * directly without going through the setters.
     */
    int bundleValue, bundlePrice;

    /**
     * There are no range checks, so zero or negative values and prices are stored as given. Every
     * default entry passes a price of zero, as in new Bundles(150, 0).
     */
    public Bundles(int bundleValue, int bundlePrice) {
        this.bundleValue = bundleValue;
        this.bundlePrice = bundlePrice;
    }

    public int getBundleValue() {
        return bundleValue;
    }

    /**
     * Nothing re-sorts the default lists, so setting a new value on one of their entries can leave
     * that list out of ascending order. For example, changing 150 to 300 at the head of the first
     * list breaks the order.
     */
    public void setBundleValue(int bundleValue) {
        this.bundleValue = bundleValue;
    }

    public int getBundlePrice() {
        return bundlePrice;
    }

    public void setBundlePrice(int bundlePrice) {
        this.bundlePrice = bundlePrice;
    }
}
