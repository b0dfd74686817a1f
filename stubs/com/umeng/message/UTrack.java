package com.umeng.message;

/** Stand-in for Umeng push UTrack: holds the callback type of PushAgent's alias calls. */
public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
