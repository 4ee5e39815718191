// Stand-in for OneSignal's application service, under the invented name the code uses (the SDK is
// not served here): gives the application context.
package application;

import android.content.Context;

public interface ApplicationHolder {
    Context getAppContext();
}
