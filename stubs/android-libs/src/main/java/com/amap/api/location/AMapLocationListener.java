// Stand-in for the AMap location SDK (not served by any registry): hands on to Android's LocationManager.
package com.amap.api.location;

/** Receives each fix, or an AMapLocation with a non-zero error code when there is none. */
public interface AMapLocationListener {
  void onLocationChanged(AMapLocation location);
}
