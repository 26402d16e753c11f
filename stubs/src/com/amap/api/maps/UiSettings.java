// Stand-in for the AMap SDK (com.amap.api, a plain stand-in: its native map can't run on a JVM here) used by the app.
package com.amap.api.maps;

/** The map's gesture and control flags, kept as set. */
public class UiSettings {
    private boolean tiltGesturesEnabled = true;
    private boolean rotateGesturesEnabled = true;
    private boolean compassEnabled;
    private boolean zoomControlsEnabled = true;
    private boolean scaleControlsEnabled;
    private int logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_LEFT;
    private int logoBottomMargin;

    public boolean isTiltGesturesEnabled() { return tiltGesturesEnabled; }
    public void setTiltGesturesEnabled(boolean enabled) { tiltGesturesEnabled = enabled; }
    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }
    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }
    public boolean isCompassEnabled() { return compassEnabled; }
    public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }
    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
    public boolean isScaleControlsEnabled() { return scaleControlsEnabled; }
    public void setScaleControlsEnabled(boolean enabled) { scaleControlsEnabled = enabled; }
    public int getLogoPosition() { return logoPosition; }
    public void setLogoPosition(int position) { logoPosition = position; }
    public void setLogoBottomMargin(int margin) { logoBottomMargin = margin; }
}
