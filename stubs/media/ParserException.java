// Stand-in for Media3's ParserException under the invented name a merged Matroska element branch
// throws. Its callers pass the cause first, then the message.
package media;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException createForMalformedContainer(Throwable cause, String message) {
        return new ParserException(message, cause);
    }
}
