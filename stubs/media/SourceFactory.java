// Stand-in for Media3's DataSource.Factory under the invented name CallDispatcher implements.
package media;

public interface SourceFactory {
    Source createSource();
}
