// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), a host service.
package com.qiyukf.unicorn.api;

/**
 * The user shown to customer service: an id and a JSON array of extra fields.
 */
public class YSFUserInfo {

    public String userId;
    public String data;
}
