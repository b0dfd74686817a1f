/*
 * Static helpers that add or remove an artist collection for a city: each queues the matching
 * service call asynchronously and hands the response to the given callback.
 */
package com.xw.app.ui.UIcontrol.actorControl;

import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;

public class ActorCollectionControl {

    public ActorCollectionControl() {
    }

    public static void cancelCollection(String artistId, String cityId,  MyHttpCallback callback) {
        HttpRequest.getInstance().getService().cancelCollection(artistId,cityId).enqueue(callback);
    }

    public static void onCollection(String artistId, String cityId,  MyHttpCallback callback) {
        HttpRequest.getInstance().getService().newCollection(artistId,cityId).enqueue(callback);
    }


    /**
     * Overloads of the two calls above that take a MyCustomCallback; the service request is the
     * same, and only the callback type receiving the response differs.
     */
    public static void cancelCollection(String artistId, String cityId,  MyCustomCallback callback) {
        HttpRequest.getInstance().getService().cancelCollection(artistId,cityId).enqueue(callback);
    }

    public static void onCollection(String artistId, String cityId,  MyCustomCallback callback) {
        HttpRequest.getInstance().getService().newCollection(artistId,cityId).enqueue(callback);
    }




}
