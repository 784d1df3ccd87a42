/*
 * Holds five strings for a device check: brand, model, OS version, an ad id and a token. Each
 * field is set by the constructor and can be replaced later through its setter, with no
 * validation, so null or empty values pass through unchanged.
 */
package com.melvolio.app.domain.user;

public final class UpdateDeviceCheckParameters {
  private String brand;

  private String model;

  private String osVersion;

  private String adId;

  private String token;

  /**
   * All five parameters are Strings, so two swapped arguments still compile; order must match the
   * field list.
   */
  public UpdateDeviceCheckParameters(String brand, String model, String osVersion, String adId,
      String token) {
    this.brand = brand;
    this.model = model;
    this.osVersion = osVersion;
    this.adId = adId;
    this.token = token;
  }

  public final String getAdId() {
    return adId;
  }

  public final String getBrand() {
    return brand;
  }

  public final String getModel() {
    return model;
  }

  public final String getOsVersion() {
    return osVersion;
  }

  public final String getToken() {
    return token;
  }

  public final void setAdId(String adId) {
    this.adId = adId;
  }

  public final void setBrand(String brand) {
    this.brand = brand;
  }

  public final void setModel(String model) {
    this.model = model;
  }

  public final void setOsVersion(String osVersion) {
    this.osVersion = osVersion;
  }

  public final void setToken(String token) {
    this.token = token;
  }
}
