// Stand-in for Media3's DataSource.Factory under the invented name MultiTypeHolder implements.
package datasource;

public interface SourceFactory {
    Source createSource();
}
