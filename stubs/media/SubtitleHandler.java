// Stand-in for Media3's DefaultLoadErrorHandlingPolicy under the invented name a merged holder
// creates (only Media3's loaders would consult it).
package media;

public final class SubtitleHandler {
}
