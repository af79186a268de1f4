// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), a host service.
package com.qiyukf.unicorn.api;

/**
 * Settings of the customer-service chat.
 */
public class YSFOptions {

    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UICustomization uiCustomization;
}
