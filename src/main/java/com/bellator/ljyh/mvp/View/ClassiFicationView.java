/*
 * Declares a single callback through which a ClasstitleGs result reaches its implementer.
 */
package com.bellator.ljyh.mvp.View;

import com.bellator.ljyh.ui.ClassiFication.bean.ClasstitleGs;

public interface ClassiFicationView {
    public void classificationListData(ClasstitleGs data);
}
