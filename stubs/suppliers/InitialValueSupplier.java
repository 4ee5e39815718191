// Stand-in for a minified ThreadLocal initial-value supplier (unknown library) taken by com/zenvovel/ads/AndroidApiHelper.java.
package suppliers;

public interface InitialValueSupplier extends java.util.function.Supplier {
}
