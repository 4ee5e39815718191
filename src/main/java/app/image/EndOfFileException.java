package app.image;

import java.io.IOException;

/**
 * Thrown when {@link ImageReader#readUnsignedByte} or {@link ImageReader#readUnsignedShort}
 * encounter unexpected end of stream before reading required number of bytes.
 */
public final class EndOfFileException extends IOException {
    /**
     * The message is fixed; no byte count or offset is recorded.
     */
    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
