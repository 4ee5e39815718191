// Stand-in for static helpers R8 merged under an invented name in this package
// (androidx/media3/session/legacy/ViewUtils.kt): DivKit's parsing logger of an environment, and a join.
package com.ironsource.adapters.facebook.banner;

public final class SharedHelpers {
    private SharedHelpers() {}

    public static parsing.ParsingErrorLogger logger(parsing.ParsingEnvironment env, org.json.JSONObject json) {
        return env.logger();
    }

    public static String joinWith(char separator, String first, String second) {
        return first + separator + second;
    }
}
