// Stand-in for Media3's MediaCodecUtil.ScoreProvider under its minified name: scores a codec
// candidate (CallbackDispatcher implements it).
package g2;

public interface a0_2 {
    int b(Object candidate);
}
