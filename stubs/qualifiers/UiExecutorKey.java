// Stand-in for Firebase's @Ui executor qualifier, under the invented name the code uses (the SDK
// is not served here).
package qualifiers;

public @interface UiExecutorKey {
}
