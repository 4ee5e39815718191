// Stand-in for Media3's DataSource under the invented name a merged data-source factory branch
// (only Media3 would call it) returns.
package media;

public interface Source {
}
