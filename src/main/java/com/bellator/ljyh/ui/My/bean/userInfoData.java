/*
 * Declares an empty class with no fields or methods beyond Object's.
 */
package com.bellator.ljyh.ui.My.bean;

public class userInfoData {
}
