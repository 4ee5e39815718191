// Stand-in for Retrofit's Converter under an invented name: converts a response body.
package rest;

public interface BodyConverter {
    Object convert(Object value);
}
