/*
 * Compares two boxed numbers for numeric equality across mixed types, so Integer 1 and Double 1.0
 * count as equal where Integer.equals would say no. isEqual(Number, Number) unboxes the left side
 * by its runtime type into a primitive overload. That overload unboxes the right side and applies
 * ==, with Short and Byte read as int. An unsupported or null operand passes a message to c_2.v
 * and yields false, the same answer as unequal.
 */
package com.bytedance.adsdk.expression.parser.operator;

import com.google.android.gms.internal.ads.c_2;

import util.ErrorMessages;

public class Equal {
    /**
     * == promotes both sides to the wider type first. Against a Float the long is converted to
     * float, so 16777217 compared with 16777216f is true, because the long rounds to 16777216f.
     * Any comparison involving NaN is false.
     */
    private static boolean isEqual(long i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i == a.intValue();
        } else if (a instanceof Long) {
            return i == a.longValue();
        } else if (a instanceof Float) {
            return i == a.floatValue();
        } else if (a instanceof Double) {
            return i == a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return false;
        }
    }

    private static boolean isEqual(int i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i == a.intValue();
        } else if (a instanceof Long) {
            return i == a.longValue();
        } else if (a instanceof Float) {
            return i == a.floatValue();
        } else if (a instanceof Double) {
            return i == a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return false;
        }
    }

    private static boolean isEqual(float i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i == a.intValue();
        } else if (a instanceof Long) {
            return i == a.longValue();
        } else if (a instanceof Float) {
            return i == a.floatValue();
        } else if (a instanceof Double) {
            return i == a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return false;
        }
    }

    private static boolean isEqual(double i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i == a.intValue();
        } else if (a instanceof Long) {
            return i == a.longValue();
        } else if (a instanceof Float) {
            return i == a.floatValue();
        } else if (a instanceof Double) {
            return i == a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return false;
        }
    }

    /**
     * Passing a primitive selects the matching private overload directly, since an exact primitive
     * match is preferred over boxing back to Number.
     */
    public static boolean isEqual(Number i, Number a) {
        if (i instanceof Integer || i instanceof Short || i instanceof Byte) {
            return isEqual(i.intValue(), a);
        } else if (i instanceof Long) {
            return isEqual(i.longValue(), a);
        } else if (i instanceof Float) {
            return isEqual(i.floatValue(), a);
        } else if (i instanceof Double) {
            return isEqual(i.doubleValue(), a);
        } else {
            c_2.v(ErrorMessages.withClassName(i, "This type of addition operation is not supported"));
            return false;
        }
    }
}
