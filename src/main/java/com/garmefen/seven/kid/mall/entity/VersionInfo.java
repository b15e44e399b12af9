/*
 * Holds a version check result: whether an update exists, whether it is forced, and the version,
 * size, notes and download address to show.
 */
package com.garmefen.seven.kid.mall.entity;

/**
 * Version check result. need_update 0 means up to date; force_update "1" makes the update
 * mandatory.
 */
public class VersionInfo {
    /**
     * An int while force_update is a string, so the two flags are tested differently.
     */
    private int need_update;
    private String force_update;
    private String version;
    private String size;
    private String update_content;
    private String download_url;

    public int getNeed_update() {
        return need_update;
    }

    public String getForce_update() {
        return force_update;
    }

    public String getVersion() {
        return version;
    }

    public String getSize() {
        return size;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public String getDownload_url() {
        return download_url;
    }
}
