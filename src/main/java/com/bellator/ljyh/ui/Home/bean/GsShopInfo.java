package com.bellator.ljyh.ui.Home.bean;

/**
 * Answer of HomePresentr's shop info call; nothing is read from it.
 */
public class GsShopInfo {
}
