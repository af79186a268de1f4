/*
 * Exposes the uploaded image location in two places: imgurl at the top level and uploadFilePath
 * inside data.
 */
package com.bellator.ljyh.ui.My.bean;

/**
 * 上传图片接口返回
 */
public class GsUpImage {
    /**
     * Either field can be null independently of the other, since nothing here keeps them in step.
     */
    private String imgurl;
    private DataBean data;

    public String getImgurl() {
        return imgurl;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String uploadFilePath;

        public String getUploadFilePath() {
            return uploadFilePath;
        }
    }
}
