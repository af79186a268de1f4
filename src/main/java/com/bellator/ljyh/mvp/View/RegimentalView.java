/*
 * Declares callbacks through which results reach an implementer, each taking one parsed bean.
 * OnIndexData and lijiqd both receive GsRegimentIndex, so an implementer tells those two results
 * apart only by which method is called.
 */
package com.bellator.ljyh.mvp.View;

import com.bellator.ljyh.ui.RegimentalCommander.bean.GradeJudgmentBean;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsClusterCode;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsRegimentIndex;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsRegimentalShop;
import com.bellator.ljyh.ui.RegimentalCommander.bean.TeamDjqGs;
import com.bellator.ljyh.ui.RegimentalCommander.bean.WxGs;

public interface RegimentalView {
    void OnIndexData(GsRegimentIndex gsMyCenterBean);
    void OnShopList(GsRegimentalShop gsRegimentalShopBean);
    void ClusterCode(GsClusterCode gsClusterCodeBean);
    void lijiqd(GsRegimentIndex gsRegimentIndex);
    void Wxqrcode(WxGs wxGs);
    void GradeJudgment(GradeJudgmentBean bean);
    void TeamDjq(TeamDjqGs teamDjqGs);
}
