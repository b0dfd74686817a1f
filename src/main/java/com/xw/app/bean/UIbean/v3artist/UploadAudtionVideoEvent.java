package com.xw.app.bean.UIbean.v3artist;

/**
 * 上传视频的消息  1失败 2成功
 */

public class UploadAudtionVideoEvent {

   /**
    * Result code is a string, so compare with the text 1 or 2, not ints.
    */
   public String  result;
}
