// Stand-in for Room's RoomSQLiteQuery under its minified name (Room is not served here): the SQL and its bound
// string arguments.
package androidx.room;

import java.util.HashMap;
import java.util.Map;

public final class q_2 {
    public final String sql;
    public final Map<Integer, String> args = new HashMap<>();

    private q_2(String sql) {
        this.sql = sql;
    }

    public static q_2 a(int argCount, String sql) {
        return new q_2(sql);
    }

    public void k(int index, String value) {
        args.put(index, value);
    }

    public void release() {
        args.clear();
    }
}
