// Stand-in for Retrofit's Converter (response body to value) under an invented name, implemented by app/common/TaggedHolder.java.
package converters;

public interface BodyConverter {
    Object convert(Object value) throws java.io.IOException;
}
