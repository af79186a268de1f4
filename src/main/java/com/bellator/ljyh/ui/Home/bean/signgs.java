package com.bellator.ljyh.ui.Home.bean;

/**
 * Answer of index/sign: whether the user has signed in today.
 */
public class signgs {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * is_sign_in is 1 once signed in.
     */
    public static class DataBean {

        private int is_sign_in;

        public int getIs_sign_in() {
            return is_sign_in;
        }
    }
}
