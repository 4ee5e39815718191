// Stand-in for Media3's FlacStreamMetadata under its minified name, with the fields a merged
// dispatcher branch reads: sample rate (e) and total samples (j).
package x2;

public final class s_2 {
    public int e;
    public long j;
}
