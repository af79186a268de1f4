package com.bellator.ljyh.ui.My.bean;

/**
 * 发送验证码等只看结果的接口返回
 */
public class GsCode {
}
