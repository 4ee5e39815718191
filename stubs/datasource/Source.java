// Stand-in for Media3's DataSource under the invented name merged data-source factory branches
// return (only Media3 would call them).
package datasource;

public interface Source {
}
