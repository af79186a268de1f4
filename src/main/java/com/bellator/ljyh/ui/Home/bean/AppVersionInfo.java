package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;

/**
 * Latest app version as WelcomeActivity caches it with saveObject under "versinonKey"; the home
 * screens read it back to offer the update dialog.
 */
public class AppVersionInfo implements Serializable {

    private String downloadUrl;
    private String lastVersion;
    private String updateContent;

    public AppVersionInfo(String downloadUrl, String lastVersion, String updateContent) {
        this.downloadUrl = downloadUrl;
        this.lastVersion = lastVersion;
        this.updateContent = updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public String getUpdateContent() {
        return updateContent;
    }
}
