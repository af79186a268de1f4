package com.bellator.ljyh.ui.RegimentalCommander.bean;

/**
 * Voucher task of the team (CashCoupon/voucher_task).
 */
public class TeamDjqGs {

    private teamdjq data;

    public teamdjq getData() {
        return data;
    }

    /**
     * Payload of TeamDjqGs; task_data has the DjqGs shape and is null when there is no task.
     */
    public static class teamdjq {

        private DjqGs.djqdate task_data;
        private int is_show;
        private String entrance_data;

        public DjqGs.djqdate getTask_data() {
            return task_data;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getEntrance_data() {
            return entrance_data;
        }
    }
}
