// Stand-in for a library's lock interface (invented name).
package locking;

public interface Lockable {
    void lock();

    void unlock();
}
