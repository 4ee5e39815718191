// Stand-in for a WorkManager work request builder under its minified name (a WorkManager internal):
// a is its backoff policy code, which the Zenvovel SDK's setLinearBackoff sets.
package androidx.work;

public class d_2 {
    public int a;
}
