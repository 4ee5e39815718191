// Stand-in for Media3's DefaultHttpDataSource.Factory under the invented name MultiTypeHolder
// (kind 26) keeps: a factory of network sources.
package datasource;

public final class NetworkSourceFactory implements SourceFactory {
    @Override
    public Source createSource() {
        return new Source() {
        };
    }
}
