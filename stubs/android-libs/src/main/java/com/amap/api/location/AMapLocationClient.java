// Stand-in for the AMap location SDK (not served by any registry): hands on to Android's LocationManager.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.List;

/**
 * Asks LocationManager for a fix from the enabled network or GPS provider and hands each fix to
 * the listener on the main thread. With no enabled provider, no permission, or no fix within the
 * option's timeout, the listener gets an AMapLocation with a non-zero error code.
 */
public class AMapLocationClient {

  private final Context context;
  private final LocationManager locationManager;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private AMapLocationClientOption option = new AMapLocationClientOption();
  private AMapLocationListener listener;
  private long startTime;

  private final LocationListener fixListener = new LocationListener() {
    @Override
    public void onLocationChanged(Location fix) {
      mainHandler.removeCallbacks(noFix);
      if (option.isOnceLocation()) {
        stopLocation();
      }
      deliverFix(new AMapLocation(fix));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
  };

  private final Runnable noFix = new Runnable() {
    @Override
    public void run() {
      stopLocation();
      deliver(new AMapLocation(AMapLocation.ERROR_NO_FIX, "no fix",
          "no location within " + option.getHttpTimeOut() + " ms"));
    }
  };

  public AMapLocationClient(Context context) {
    this.context = context.getApplicationContext();
    locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
  }

  public void setLocationOption(AMapLocationClientOption option) {
    this.option = option;
  }

  public void setLocationListener(AMapLocationListener listener) {
    this.listener = listener;
  }

  public void startLocation() {
    stopLocation();
    startTime = SystemClock.elapsedRealtime();
    List<String> enabled = locationManager.getProviders(true);
    String[] order = option.isGpsFirst()
        ? new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
        : new String[] {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
    String provider = enabled.contains(order[0]) ? order[0] : enabled.contains(order[1]) ? order[1] : null;
    if (provider == null) {
      deliver(new AMapLocation(AMapLocation.ERROR_NO_PROVIDER, "no location provider",
          "neither the network nor the GPS provider is enabled"));
      return;
    }
    try {
      if (option.isOnceLocation()) {
        locationManager.requestSingleUpdate(provider, fixListener, Looper.getMainLooper());
      } else {
        locationManager.requestLocationUpdates(provider, option.getInterval(), 0, fixListener, Looper.getMainLooper());
      }
    } catch (SecurityException e) {
      deliver(new AMapLocation(AMapLocation.ERROR_NO_PROVIDER, "no location permission", e.getMessage()));
      return;
    }
    // The option's HTTP timeout, which in the AMap SDK bounds its network request, is used here as
    // the deadline for any fix from LocationManager before noFix reports ERROR_NO_FIX.
    mainHandler.postDelayed(noFix, option.getHttpTimeOut());
  }

  /** Stops asking for fixes and drops the listener. */
  public void onDestroy() {
    stopLocation();
    listener = null;
  }

  /**
   * stopLocation is private in this stub, while the AMap SDK's client offers it as a public
   * method, so callers here stop only through onDestroy, a new startLocation, or a one-time fix.
   */
  private void stopLocation() {
    mainHandler.removeCallbacks(noFix);
    locationManager.removeUpdates(fixListener);
  }

  /** Adds the Geocoder's address off the main thread when the option asks for it. */
  private void deliverFix(final AMapLocation location) {
    if (!option.isNeedAddress() || !Geocoder.isPresent()) {
      deliver(location);
      return;
    }
    new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
          if (found != null && !found.isEmpty()) {
            location.setAddress(found.get(0));
          }
        } catch (IOException e) {
          // No address service reachable: the fix goes out without an address.
        }
        mainHandler.post(new Runnable() {
          @Override
          public void run() {
            deliver(location);
          }
        });
      }
    }).start();
  }

  private void deliver(AMapLocation location) {
    WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    location.setLocationQualityReport(new AMapLocationQualityReport(wifi != null && wifi.isWifiEnabled(),
        location.getSatellites(), network == null ? "NONE" : network.getTypeName(),
        SystemClock.elapsedRealtime() - startTime));
    if (listener != null) {
      listener.onLocationChanged(location);
    }
  }
}
