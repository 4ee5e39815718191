// Stand-in for a minified stream consumer (unknown library) that com/zenvovel/ads/SdkApiHelper.java passes to Stream.forEach.
package consumers;

public interface StreamConsumer extends java.util.function.Consumer {
}
