// Stand-in for a library's sneaky-throw helper (invented name): throws any throwable unchecked.
package throwing;

public final class Exceptions {
    public static void sneakyThrow(Throwable t) {
        Exceptions.<RuntimeException>raise(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void raise(Throwable t) throws T {
        throw (T) t;
    }
}
