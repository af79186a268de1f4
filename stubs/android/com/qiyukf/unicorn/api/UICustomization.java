// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), a host service.
package com.qiyukf.unicorn.api;

/**
 * Look of the chat screen: the avatar urls of the two sides.
 */
public class UICustomization {

    public String leftAvatar;
    public String rightAvatar;
}
