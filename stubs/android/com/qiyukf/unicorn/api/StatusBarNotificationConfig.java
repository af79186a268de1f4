// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), a host service.
package com.qiyukf.unicorn.api;

/**
 * How new chat messages are notified in the status bar (the app keeps the defaults).
 */
public class StatusBarNotificationConfig {
}
