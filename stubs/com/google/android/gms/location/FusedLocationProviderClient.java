// Stand-in for Google Play services' FusedLocationProviderClient (play-services-location is not
// served here): no location is known, so the last location is null.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    public Task<Location> getLastLocation() {
        return Tasks.forResult(null);
    }
}
