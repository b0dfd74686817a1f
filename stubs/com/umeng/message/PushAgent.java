package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for Umeng push PushAgent (the served push AAR needs native libraries and its cloud):
 * no push arrives. register gives this install a device token, and the aliases of each type are
 * kept in memory; every answer comes through its callback on the main thread.
 */
public class PushAgent {
    static PushAgent agent;
    final Handler main = new Handler(Looper.getMainLooper());
    final Map<String, Set<String>> aliases = new HashMap<>();
    final String deviceToken = UUID.randomUUID().toString().replace("-", "");

    public static synchronized PushAgent getInstance(Context context) {
        if (agent == null) agent = new PushAgent();
        return agent;
    }

    public void onAppStart() {
    }

    public void register(final IUmengRegisterCallback callback) {
        if (callback != null) main.post(() -> callback.onSuccess(deviceToken));
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean added;
        synchronized (aliases) {
            added = aliases.computeIfAbsent(type, t -> new HashSet<>()).add(alias);
        }
        answer(callback, added, added ? "alias added" : "alias exists");
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean removed;
        synchronized (aliases) {
            removed = aliases.containsKey(type) && aliases.get(type).remove(alias);
        }
        answer(callback, removed, removed ? "alias deleted" : "alias not found");
    }

    void answer(final UTrack.ICallBack callback, final boolean ok, final String message) {
        if (callback != null) main.post(() -> callback.onMessage(ok, message));
    }
}
