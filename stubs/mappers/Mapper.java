// Stand-in for a minified mapping function interface (unknown library) that app/ads/CallbackAdapter.java implements.
package mappers;

public interface Mapper {
    Object apply(Object value);
}
