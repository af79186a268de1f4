package com.bellator.ljyh.ui.Home.bean;

/**
 * Answer of material/material_share; nothing is read from it.
 */
public class SharCallBack {
}
