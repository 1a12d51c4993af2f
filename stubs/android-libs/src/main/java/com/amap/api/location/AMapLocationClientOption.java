// Stand-in for the AMap location SDK (not served by any registry): hands on to Android's LocationManager.
package com.amap.api.location;

/**
 * How AMapLocationClient asks LocationManager for a fix. Settings that only tune AMap's own
 * network service (protocol, Wi-Fi scan, sensors, cache, waiting for a Wi-Fi refresh) have no
 * counterpart in LocationManager and change nothing.
 */
public class AMapLocationClientOption {

  /** High accuracy: the network and GPS providers, whichever is enabled. */
  public enum AMapLocationMode { Hight_Accuracy }

  public enum AMapLocationProtocol { HTTP }

  private boolean gpsFirst;
  private long httpTimeOut = 30000;
  private long interval = 2000;
  private boolean needAddress = true;
  private boolean onceLocation;

  public void setLocationMode(AMapLocationMode mode) {
    // Hight_Accuracy, the only mode, uses both providers.
  }

  /** Tries GPS before the network provider. */
  public void setGpsFirst(boolean gpsFirst) {
    this.gpsFirst = gpsFirst;
  }

  /** Milliseconds to wait for the first fix before reporting an error. */
  public void setHttpTimeOut(long httpTimeOut) {
    this.httpTimeOut = httpTimeOut;
  }

  /** Milliseconds between fixes when not in once mode. */
  public void setInterval(long interval) {
    this.interval = interval;
  }

  /** Looks the fix up with Android's Geocoder to fill the address fields. */
  public void setNeedAddress(boolean needAddress) {
    this.needAddress = needAddress;
  }

  /** One fix per startLocation. */
  public void setOnceLocation(boolean onceLocation) {
    this.onceLocation = onceLocation;
  }

  public void setOnceLocationLatest(boolean onceLocationLatest) {
  }

  public static void setLocationProtocol(AMapLocationProtocol protocol) {
  }

  public void setSensorEnable(boolean sensorEnable) {
  }

  public void setWifiScan(boolean wifiScan) {
  }

  public void setLocationCacheEnable(boolean locationCacheEnable) {
  }

  boolean isGpsFirst() {
    return gpsFirst;
  }

  long getHttpTimeOut() {
    return httpTimeOut;
  }

  long getInterval() {
    return interval;
  }

  boolean isNeedAddress() {
    return needAddress;
  }

  boolean isOnceLocation() {
    return onceLocation;
  }
}
