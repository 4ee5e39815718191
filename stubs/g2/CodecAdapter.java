// Stand-in for Media3's MediaCodecAdapter under the invented name a merged codec-adapter factory
// branch (only Media3 would call it) returns.
package g2;

public interface CodecAdapter {
}
