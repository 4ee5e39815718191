package files;

/** Names of downloaded files: the stored temp name followed by the container extension. */
public final class FileNames {

    private FileNames() {
    }

    /** "4212345" and ".mkv" give "4212345.mkv". */
    public static String join(String base, String extension) {
        return base + extension;
    }
}
