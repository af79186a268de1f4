/*
 * Holds the result of an update check: an int error_code plus a DataBean with a download link,
 * version, content text, date and a nested VersionListBean carrying the same four fields. The
 * classes only store values. Callers decide what error_code means and which of the two version
 * entries to read.
 */
package com.bellator.ljyh.ui.Home.bean;

public class GsUpdataApp {

    /**
     * An int, so it reads 0 when never set, which cannot be told apart from a stored 0.
     */
    private int error_code;
    private DataBean data;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String downloadUrl;
        /**
         * A String here, while VersionListBean stores lastVersion as a double, so comparing the
         * two needs a parse.
         */
        private String lastVersion;
        private String updateContent;
        private String updateDate;
        /**
         * Null until set, so callers must check it before reading its fields.
         */
        private VersionListBean versionList;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getLastVersion() {
            return lastVersion;
        }

        public void setLastVersion(String lastVersion) {
            this.lastVersion = lastVersion;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public VersionListBean getVersionList() {
            return versionList;
        }

        public void setVersionList(VersionListBean versionList) {
            this.versionList = versionList;
        }

        public static class VersionListBean {

            private String downloadUrl;
            /**
             * As a double, a value such as 1.10 equals 1.1 and compares below 1.9, so any
             * comparison is numeric rather than segment by segment. It reads 0.0 when unset.
             */
            private double lastVersion;
            private String updateContent;
            private String updateDate;

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public void setDownloadUrl(String downloadUrl) {
                this.downloadUrl = downloadUrl;
            }

            public double getLastVersion() {
                return lastVersion;
            }

            public void setLastVersion(double lastVersion) {
                this.lastVersion = lastVersion;
            }

            public String getUpdateContent() {
                return updateContent;
            }

            public void setUpdateContent(String updateContent) {
                this.updateContent = updateContent;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }
        }
    }
}
