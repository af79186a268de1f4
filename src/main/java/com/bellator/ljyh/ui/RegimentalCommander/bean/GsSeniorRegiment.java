package com.bellator.ljyh.ui.RegimentalCommander.bean;

/**
 * Legion team summary (member/team_junji_index); the counts have the GsTeam shape.
 */
public class GsSeniorRegiment {

    private GsTeam.Probationaryleader data;

    public GsTeam.Probationaryleader getData() {
        return data;
    }
}
