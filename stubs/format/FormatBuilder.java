// Stand-in for Media3's Format.Builder under the invented name a merged closed-caption reader fills.
package format;

import java.util.List;

public final class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel;
    public List<byte[]> initializationData;
}
