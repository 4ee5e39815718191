// Stand-in for Media3's DefaultDataSource under the invented name MultiTypeHolder (kind 26)
// builds: a source over a context and the network source it falls back to.
package datasource;

import android.content.Context;

public final class CompositeSource implements Source {
    public final Context context;
    public final Source baseSource;

    public CompositeSource(Context context, Source baseSource) {
        this.context = context;
        this.baseSource = baseSource;
    }
}
