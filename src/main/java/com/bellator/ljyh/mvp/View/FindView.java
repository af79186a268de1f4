/*
 * Declares callbacks that hand an implementer either a FindIndexBean result or an error message
 * string.
 */
package com.bellator.ljyh.mvp.View;

import com.bellator.ljyh.ui.Find.bean.FindIndexBean;

public interface FindView {
    public void OnHomeInfoData(FindIndexBean data);
    public void OnErroMsg(String  erromsg);
}
