package com.bellator.ljyh.ui.Home.bean;

/**
 * Answer of appindex/banner. HomePresentr requests it but reads nothing from it.
 */
public class GsBanner {
}
