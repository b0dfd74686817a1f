/*
 * String constants: three message file kinds, and in OssFileTypePath the path segment strings for
 * each upload category.
 */
package com.xw.app.bean.otherV1bean;

public class FileType {

    public static final String TYPE_MSG_IMAGE = "image";
    public static final String TYPE_MSG_MP3 = "mp3";
    public static final String TYPE_MSG_VIDEO = "video";


    /**
     * The constant names differ in spelling and case from their values, for example
     * modelreportPaht holds report, so search by the value when tracing where a path is used.
     */
    public static class OssFileTypePath {
        public static final String modelreportPaht = "report";
        public static final String BossIconPath = "director_cover";
        public static final String qrcodeImgPath = "qrcode_cover";
        public static final String companyIconPath = "enterprise_cover";
        public static final String companyEnterprisePath = "enterprise_papers";
        public static final String AristIconPath = "actor_cover";
        public static final String workImgPath = "work_img";
        public static final String workVideoPath = "work_video";
        public static final String workAudioPath = "work_audio";
        public static final String companyBigImgPath = "enterprise_introduct";
        public static final String projectImgPath = "project_introduct";
        public static final String identityCardPath = "identity_card";
        public static final String modelCardPath = "model_card";
    }
}
