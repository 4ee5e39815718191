// Stand-in for Yandex Varioqub's nano-protobuf array (the SDK is not served here): an empty array; the
// code only makes one.
package com.yandex.varioqub.protobuf.nano;

public final class NanoArray {
    public NanoArray(int capacity) {
    }
}
