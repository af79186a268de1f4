package com.bellator.ljyh.base;

/**
 * 没有回调方法的 View 接口，配合 AAAPresentr 使用。
 */
public interface NullView {
}
