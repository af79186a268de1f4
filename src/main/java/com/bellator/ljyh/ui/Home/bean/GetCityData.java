package com.bellator.ljyh.ui.Home.bean;

import com.bellator.ljyh.ui.My.activity.JsonCityBean;
import java.io.Serializable;
import java.util.List;

/**
 * Province, city and district tree of region/index. It is cached with saveObject, stamped with
 * spTime (ms) when saved, so the cache can be aged.
 */
public class GetCityData implements Serializable {

    private long spTime;
    private List<JsonCityBean> data;

    public long getSpTime() {
        return spTime;
    }

    public void setSpTime(long spTime) {
        this.spTime = spTime;
    }

    public List<JsonCityBean> getData() {
        return data;
    }
}
