// Stand-in for Media3's MatroskaExtractor.Track under the invented name a merged Matroska element
// branch fills from the track entry elements.
package matroska;

import extractor.CryptoData;

/**
 * This stub holds only fields, while Media3's Track also builds its format and output from them.
 */
public final class Track {
    public String codecId;
    public int number;
    public int type;
    public int defaultSampleDurationNs;
    public int maxBlockAdditionId;
    public int blockAddIdType;
    public boolean flagDefault = true;
    public boolean flagForced;
    public byte[] sampleStrippedBytes;
    public byte[] codecPrivate;
    public byte[] dolbyVisionConfigBytes;
    public byte[] projectionData;
    public CryptoData cryptoData;
    public int width = -1;
    public int height = -1;
    public int bitsPerChannel = -1;
    public int displayWidth = -1;
    public int displayHeight = -1;
    public int displayUnit;
    public int projectionType = -1;
    public int stereoMode = -1;
    public boolean hasColorInfo;
    public int colorSpace = -1;
    public int colorTransfer = -1;
    public int colorRange = -1;
    public int maxContentLuminance = 1000;
    public int maxFrameAverageLuminance = 200;
    public int channelCount = 1;
    public int audioBitDepth = -1;
    public long codecDelayNs;
    public long seekPreRollNs;
    public Object output;
}
