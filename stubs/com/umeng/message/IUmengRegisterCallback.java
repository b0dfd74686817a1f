package com.umeng.message;

/** Stand-in for Umeng push IUmengRegisterCallback: the answer of PushAgent.register. */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
