/*
 * Account binding info with three constructors. The three-argument one marks it bound and sets id,
 * nickname and head image URL. The boolean one sets only isBind, and the empty one leaves isBind
 * false.
 */
package com.xw.app.bean.UIbean.v3common;

public class WeCahtInfo {
    public boolean isBind = false;
    public String open_id;
    public String nick_name;
    public String head_imgurl;

    public WeCahtInfo(String open_id, String nick_name, String head_imgurl) {
        this.isBind = true;
        this.open_id = open_id;
        this.nick_name = nick_name;
        this.head_imgurl = head_imgurl;
    }
    public WeCahtInfo(boolean isBind){
        this.isBind = isBind;
    }

    public WeCahtInfo(){
    }

}
