// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator): the moving indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * The indicator drawn under the titles (the app gives none).
 */
public interface IPagerIndicator {
}
