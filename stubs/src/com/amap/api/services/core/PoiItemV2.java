// Stand-in for the AMap search SDK (com.amap.api.services; a plain stand-in: no map data or network service here) used by the app.
package com.amap.api.services.core;

/** A keyword-search hit. */
public class PoiItemV2 {
    /**
     * The id is stored but never readable here, unlike the SDK's PoiItemV2, which returns it from
     * getPoiId().
     */
    private final String poiId;
    private final String title;
    private final String snippet;
    private final LatLonPoint latLonPoint;
    private String provinceName = "";
    private String cityName = "";
    private String adCode = "";
    private String adName = "";

    public PoiItemV2(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
    public String getAdName() { return adName; }
    public void setAdName(String adName) { this.adName = adName; }
}
