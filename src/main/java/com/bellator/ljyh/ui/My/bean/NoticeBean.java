/*
 * Wraps a list of messages, each with title, content, addtime, two int codes and a param_value
 * string. It shares its simple name with com.bellator.ljyh.ui.Home.bean.NoticeBean, so code that
 * needs both must qualify one of them.
 */
package com.bellator.ljyh.ui.My.bean;

import java.util.List;

/**
 * 我的消息接口返回
 */
public class NoticeBean {
    private noticedate data;

    public noticedate getData() {
        return data;
    }

    public static class noticedate {
        private List<noticelist> items;

        public List<noticelist> getItems() {
            return items;
        }

        /**
         * 消息
         */
        public static class noticelist {
            private String title;
            private String content;
            private String addtime;
            /**
             * type and open_type read as 0 when absent; param_value is carried as a raw string.
             */
            private int type;
            private int open_type;
            private String param_value;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getAddtime() {
                return addtime;
            }

            public int getType() {
                return type;
            }

            public int getOpen_type() {
                return open_type;
            }

            public String getParam_value() {
                return param_value;
            }
        }
    }
}
