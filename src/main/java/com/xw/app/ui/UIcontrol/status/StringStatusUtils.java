/*
 * Chooses the status label for a delivery. A non-empty audition status, as judged by
 * MyTextUtis.isTextNotNull, takes precedence and is rendered by the show or audition text helper
 * for the current role. Otherwise the delivery status alone is mapped.
 */
package com.xw.app.ui.UIcontrol.status;

import app.work.status.AuditionStateText;
import app.work.status.DeliveryStatusText;
import app.work.status.ShowStateText;

import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

public class StringStatusUtils {
    /**
     * Roles 1 and -1 count as not boss; every other value, including 0, counts as boss. The static
     * role is read on each call, so the answer follows later role changes.
     */
    public static boolean isBoss() {
        int role = AppConfigUtils.UserInfo.UserRole;
        return role != 1 && role != -1;
    }

    public static String getPostionStatusText(String delivery_status) {
        return DeliveryStatusText.getDeliveryStatusText(delivery_status);
    }

    public static String getAuditionStatusText(String delivery_status,String audition_status) {
        if(MyTextUtis.isTextNotNull(audition_status)){
            return AuditionStateText.getAuditionStateText(audition_status,isBoss());
        }else{
            return getPostionStatusText(delivery_status);
        }
    }

    public static String getShowStatusText(String delivery_status,String audition_status) {
        if(MyTextUtis.isTextNotNull(audition_status)){
            return ShowStateText.getShowStatusText(audition_status,isBoss());
        }else{
            return getPostionStatusText(delivery_status);
        }
    }
}
