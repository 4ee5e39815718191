// Stand-in for a kotlin-reflect internal (invented name) used by app/common/TaggedHolder.java: the visitor's unit data.
package kotlinsupport;

public final class UnitResult {}
