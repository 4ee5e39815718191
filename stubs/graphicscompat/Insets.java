// Stand-in for AndroidX core's graphics Insets under an invented name: the empty insets.
package graphicscompat;

public final class Insets {
    public static final Insets NONE = new Insets();
}
