package resources;

import coroutine.Continuation;

/**
 * A permission that can be marked as shared and requested.
 */
public interface SharedPermission {

    /**
     * @return whether the permission is shared
     */
    boolean isShared();

    /**
     * @param shared whether the permission is shared
     */
    void setShared(boolean shared);

    /**
     * Requests the permission; the result is a Boolean.
     */
    Object requestPermission(Continuation<? super Boolean> continuation);
}
