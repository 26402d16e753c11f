// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry) used by the app.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: told of the pager's scrolls and selections. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
