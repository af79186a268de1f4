/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class TobeInvitedBean {
}
