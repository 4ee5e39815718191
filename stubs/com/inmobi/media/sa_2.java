// Stand-in for a minified InMobi SDK executor type (the SDK is not served here).
package com.inmobi.media;

import java.util.concurrent.ExecutorService;

public interface sa_2 extends ExecutorService {
}
