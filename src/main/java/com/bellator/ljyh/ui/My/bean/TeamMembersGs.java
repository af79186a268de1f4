/*
 * Immutable display row for one member: a URL, a name and a time string, all fixed at
 * construction.
 */
package com.bellator.ljyh.ui.My.bean;

/**
 * 拼团成员展示项
 */
public class TeamMembersGs {
    private String url;
    private String name;
    private String time;

    /**
     * Parameters are stored in the order given; all are strings, so swapped arguments are not
     * caught.
     */
    public TeamMembersGs(String url, String name, String time) {
        this.url = url;
        this.name = name;
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }
}
