/*
 * Evaluates left < right, where the right side is a boxed number and the left may be a number or a
 * numeric String. The public lessThan takes the left as Object and turns it into an int, long,
 * float or double. It then hands that value to the matching private overload, which dispatches on
 * the right operand's type and applies < after numeric promotion. The result is a boxed Boolean,
 * or null after a message goes to c_2.v when either side has an unsupported type.
 */
package com.bytedance.adsdk.expression.parser.operator;

import com.google.android.gms.internal.ads.c_2;

import util.ErrorMessages;

public class LessThan {
    public static Object lessThan(Object i, Number a) {
        if (i instanceof Integer || i instanceof Short || i instanceof Byte) {
            // The primitive argument binds to a private overload rather than back to this Object
            // method, because a direct primitive match wins before boxing is considered.
            return lessThan(((Number) i).intValue(), a);
        } else if (i instanceof Long) {
            return lessThan(((Long) i).longValue(), a);
        } else if (i instanceof Float) {
            return lessThan(((Float) i).floatValue(), a);
        } else if (i instanceof Double) {
            return lessThan(((Double) i).doubleValue(), a);
        } else if (i instanceof String) {
            try {
                // A String is always parsed as float, so "2.5" < 3 is true, and digits beyond
                // float precision are rounded, so "16777217" reads as 16777216f. Text that does
                // not parse lands in the catch and yields null.
                return lessThan(Float.parseFloat((String) i), a);
            } catch (NumberFormatException e) {
                c_2.v(i.getClass().getName() + "This type of addition operation is not supported");
                return null;
            }
        } else {
            c_2.v(i.getClass().getName() + "This type of addition operation is not supported");
            return null;
        }
    }

    private static Object lessThan(long i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i < a.intValue();
        } else if (a instanceof Long) {
            return i < a.longValue();
        } else if (a instanceof Float) {
            return i < a.floatValue();
        } else if (a instanceof Double) {
            return i < a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return null;
        }
    }

    private static Object lessThan(float i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i < a.intValue();
        } else if (a instanceof Long) {
            return i < a.longValue();
        } else if (a instanceof Float) {
            return i < a.floatValue();
        } else if (a instanceof Double) {
            return i < a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return null;
        }
    }

    private static Object lessThan(double i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i < a.intValue();
        } else if (a instanceof Long) {
            return i < a.longValue();
        } else if (a instanceof Float) {
            return i < a.floatValue();
        } else if (a instanceof Double) {
            return i < a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return null;
        }
    }

    private static Object lessThan(int i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i < a.intValue();
        } else if (a instanceof Long) {
            return i < a.longValue();
        } else if (a instanceof Float) {
            return i < a.floatValue();
        } else if (a instanceof Double) {
            return i < a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return null;
        }
    }
}
