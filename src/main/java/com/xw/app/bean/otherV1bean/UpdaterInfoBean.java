/*
 * Serializable update record: the current version and build number, a download url and notes, and
 * a force-update part with its own version and build number. is_forceupdate is an int, not a
 * boolean, so callers compare it to a number; toString prints every field, with build_number
 * first.
 */
package com.xw.app.bean.otherV1bean;

import java.io.Serializable;

public class UpdaterInfoBean implements Serializable {

    public String version;
    public int build_number;
    public String download_url;
    public String update_content;
    public int is_forceupdate;
    public String forceupdate_version;
    public int forceupdate_build_number;

    @Override
    public String toString() {
        return "UpdaterInfoBean{" +
                "build_number=" + build_number +
                ", version='" + version + '\'' +
                ", download_url='" + download_url + '\'' +
                ", update_content='" + update_content + '\'' +
                ", is_forceupdate=" + is_forceupdate +
                ", forceupdate_version='" + forceupdate_version + '\'' +
                ", forceupdate_build_number=" + forceupdate_build_number +
                '}';
    }
}
