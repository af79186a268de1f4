// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator): a page title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A navigator item told when its page gets or loses the selection.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
