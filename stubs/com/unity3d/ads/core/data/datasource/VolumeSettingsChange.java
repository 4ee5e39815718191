// Stand-in for Unity Ads' VolumeSettingsChange (the SDK is not served here); only its type is used.
package com.unity3d.ads.core.data.datasource;

public class VolumeSettingsChange {
}
