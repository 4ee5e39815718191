// Stand-in for Glide's DataFetcher under its minified name (Glide is not served here; app/flow/TaggedCallback.kt).
package u6;

public interface e_2 {
}
