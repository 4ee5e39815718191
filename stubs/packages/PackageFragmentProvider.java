// Stand-in for kotlin-reflect's PackageFragmentProvider under an invented name.
package packages;

public interface PackageFragmentProvider {
    Object getPackageFragments(Object fqName);
}
