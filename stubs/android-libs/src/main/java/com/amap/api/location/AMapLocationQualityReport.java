// Stand-in for the AMap location SDK (not served by any registry): hands on to Android's LocationManager.
package com.amap.api.location;

/** The conditions a location request ran under. */
public class AMapLocationQualityReport {

  private final boolean wifiAble;
  private final int gpsSatellites;
  private final String networkType;
  private final long netUseTime;

  AMapLocationQualityReport(boolean wifiAble, int gpsSatellites, String networkType, long netUseTime) {
    this.wifiAble = wifiAble;
    this.gpsSatellites = gpsSatellites;
    this.networkType = networkType;
    this.netUseTime = netUseTime;
  }

  /** Whether Wi-Fi is switched on. */
  public boolean isWifiAble() {
    return wifiAble;
  }

  public int getGPSSatellites() {
    return gpsSatellites;
  }

  /** The active network's type name, e.g. "WIFI" or "MOBILE", or "NONE". */
  public String getNetworkType() {
    return networkType;
  }

  /** Milliseconds from startLocation to this result. */
  public long getNetUseTime() {
    return netUseTime;
  }
}
