// Stand-in for the Getui push SDK, a host service that cannot be had here: nothing is ever pushed from a server.
// initialize() registers locally: the client id is a made-up id kept in SharedPreferences, so it
// is stable across runs; once an intent service is registered it gets onReceiveClientId.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final String PREFS = "getui_standin";
    private static final PushManager INSTANCE = new PushManager();

    private boolean initialized;
    private Class<? extends GTIntentService> intentService;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void initialize(Context context, Class<?> pushService) {
        initialized = true;
        getClientid(context);
        deliverClientId(context);
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
        deliverClientId(context);
    }

    private void deliverClientId(Context context) {
        if (initialized && intentService != null) {
            context.startService(new Intent(context, intentService)
                    .putExtra(GTIntentService.EXTRA_CLIENT_ID, getClientid(context)));
        }
    }

    /** Returns the client id, or null before initialize(), like the SDK. */
    public String getClientid(Context context) {
        if (!initialized) {
            return null;
        }
        SharedPreferences sp = prefs(context);
        String cid = sp.getString("clientid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("clientid", cid).apply();
        }
        return cid;
    }

    public boolean bindAlias(Context context, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        return true;
    }

    /** Records the tags; returns 0, the SDK's "tags set" code. */
    public int setTag(Context context, Tag[] tags, String sn) {
        StringBuilder sb = new StringBuilder();
        for (Tag t : tags) {
            sb.append(sb.length() > 0 ? "," : "").append(t.getName());
        }
        prefs(context).edit().putString("tags", sb.toString()).apply();
        return 0;
    }

    public void turnOnPush(Context context) {
        prefs(context).edit().putBoolean("push_on", true).apply();
    }

    public void turnOffPush(Context context) {
        prefs(context).edit().putBoolean("push_on", false).apply();
    }

    /** There is no server to send the receipt to, so it is not sent. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
