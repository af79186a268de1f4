/*
 * Declares callbacks for team results, each taking one parsed bean. Officialdelegation,
 * SeniorHeadRegiment and Regimentalcommander share GsTeam, so the method called tells which list
 * arrived.
 */
package com.bellator.ljyh.mvp.View;

import com.bellator.ljyh.ui.RegimentalCommander.bean.GsSeniorRegiment;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsTeam;
import com.bellator.ljyh.ui.RegimentalCommander.bean.MyteamGs;
import com.bellator.ljyh.ui.RegimentalCommander.bean.NewteanGs;

public interface TeamView {
    void Directleader(MyteamGs myteamBean);
    void Newteam(NewteanGs newteanGs);
    void Officialdelegation(GsTeam gsGroupLeaderList);
    void leaderarmygroup(GsSeniorRegiment gsTeamList);
    void SeniorHeadRegiment(GsTeam data);
    void Regimentalcommander(GsTeam data);
}
