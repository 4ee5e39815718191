// Stand-in for Gson's internal ReflectionHelper under an invented name: a constructor's description.
package gsonreflect;

import java.lang.reflect.Constructor;

public final class ReflectionHelper {
    public static String constructorToString(Constructor<?> constructor) {
        return constructor.toString();
    }
}
