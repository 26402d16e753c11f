// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry) used by the app.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title of a CommonNavigator, told when its page is selected, deselected, left or entered. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
