// Stand-in for Retrofit's Invocation under an invented name: the service method a request came from.
package rest;

import java.lang.reflect.Method;

public final class CallInvocation {
    public final Method method;

    public CallInvocation(Method method) {
        this.method = method;
    }
}
