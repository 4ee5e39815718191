// Stand-in for kotlin-reflect's KotlinType and TypeConstructor under invented names
// (androidx/media3/session/legacy/ViewUtils.kt's type approximation, which only kotlin-reflect would call).
package types;

import java.util.List;

public abstract class KotlinType implements TypeReference {
    public abstract List<TypeProjection> arguments();

    public abstract KotlinType unwrap();

    public abstract TypeConstructor constructor();

    public abstract boolean isMarkedNullable();

    public interface TypeConstructor {
        List<?> getParameters();
    }
}
