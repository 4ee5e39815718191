// Stand-in for Firebase's @Light executor qualifier, under the invented name the code uses (the SDK
// is not served here).
package qualifiers;

public @interface LightExecutorKey {
}
