package com.xw.app.model.businessModel.config;

/**
 * App-wide state kept in memory for the running process.
 */
public class AppConfigUtils {

    public static class UserInfo {
        /**
         * Current role: -1 none (not logged in or not chosen yet), 1 actor, 2 and 3 the boss roles
         * (StringStatusUtils.isBoss is true for every value but 1 and -1).
         */
        public static int UserRole = -1;
    }

    public static class System {
        /**
         * An unread system message is waiting; opening the system-info page clears it.
         */
        public static boolean HAVE_MESSAGE = false;
    }
}
