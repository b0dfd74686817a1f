/*
 * Holds a company id, name and cover image, with a readable toString.
 */
package com.xw.app.bean.UIbean.v2actorbean;

public class CompanyInfoV2Bean {
    public int ent_id;
    public String ent_name;
    public String cover_image;

    /**
     * Null strings print as 'null' inside quotes; e.g. id 3, name A and no image gives
     * CompanyInfoV2Bean{ent_id=3, ent_name='A', cover_image='null'}.
     */
    @Override
    public String toString() {
        return "CompanyInfoV2Bean{" +
                "ent_id=" + ent_id +
                ", ent_name='" + ent_name + '\'' +
                ", cover_image='" + cover_image + '\'' +
                '}';
    }
}
