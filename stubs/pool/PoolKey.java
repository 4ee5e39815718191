// Stand-in for Glide's pool Poolable key under an invented name (Glide is not served here;
// app/dispatch3/MultiTypeHolder.kt kind 29): offer() hands the key back to its pool.
package pool;

public interface PoolKey {
    void offer();
}
