// Stand-in for the AMap location SDK (not served by any registry): hands on to Android's LocationManager.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

/**
 * A fix from LocationManager, with the Geocoder's address when one was asked for, or an error:
 * error code 0 means a fix. Android's Geocoder gives no city or area codes, so those stay empty.
 */
public class AMapLocation extends Location {

  /** No provider enabled, or location permission missing. */
  public static final int ERROR_NO_PROVIDER = 12;
  /** No fix within the option's timeout. */
  public static final int ERROR_NO_FIX = 13;

  private int errorCode;
  private String errorInfo = "success";
  private String locationDetail = "";
  private String country = "";
  private String province = "";
  private String city = "";
  private String district = "";
  private String address = "";
  private String poiName = "";
  private AMapLocationQualityReport locationQualityReport;

  AMapLocation(Location fix) {
    super(fix);
  }

  AMapLocation(int errorCode, String errorInfo, String locationDetail) {
    super("");
    this.errorCode = errorCode;
    this.errorInfo = errorInfo;
    this.locationDetail = locationDetail;
  }

  void setAddress(Address found) {
    country = found.getCountryName();
    province = found.getAdminArea();
    city = found.getLocality();
    district = found.getSubLocality();
    address = found.getMaxAddressLineIndex() >= 0 ? found.getAddressLine(0) : "";
    poiName = found.getFeatureName();
  }

  void setLocationQualityReport(AMapLocationQualityReport report) {
    locationQualityReport = report;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorInfo() {
    return errorInfo;
  }

  public String getLocationDetail() {
    return locationDetail;
  }

  /** 1 for a GPS fix, 2 for a network fix, 0 for none. */
  public int getLocationType() {
    if (errorCode != 0) {
      return 0;
    }
    return LocationManager.GPS_PROVIDER.equals(getProvider()) ? 1 : 2;
  }

  /** Satellites used, as the GPS provider reports them in the fix's extras. */
  public int getSatellites() {
    return getExtras() == null ? 0 : getExtras().getInt("satellites");
  }

  public String getCountry() {
    return country;
  }

  public String getProvince() {
    return province;
  }

  public String getCity() {
    return city;
  }

  public String getCityCode() {
    return "";
  }

  public String getDistrict() {
    return district;
  }

  public String getAdCode() {
    return "";
  }

  public String getAddress() {
    return address;
  }

  public String getPoiName() {
    return poiName;
  }

  public AMapLocationQualityReport getLocationQualityReport() {
    return locationQualityReport;
  }
}
