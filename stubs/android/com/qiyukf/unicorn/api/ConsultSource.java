// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), a host service.
package com.qiyukf.unicorn.api;

/**
 * Where a consultation starts from: a page url, its title and custom info.
 */
public class ConsultSource {

    public final String uri;
    public final String title;
    public final String custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
