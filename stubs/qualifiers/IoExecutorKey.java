// Stand-in for Firebase's @Io executor qualifier, under the invented name the code uses (the SDK
// is not served here).
package qualifiers;

public @interface IoExecutorKey {
}
