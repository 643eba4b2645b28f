package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the sign-in service's GoogleSignInOptions (Play services, not served here): the
 * options parsed from their stored JSON.
 */
public final class GoogleSignInOptions {
    public final JSONObject json;

    public GoogleSignInOptions(JSONObject json) {
        this.json = json;
    }

    /**
     * Parses the stored options; bad JSON throws JSONException.
     */
    public static GoogleSignInOptions c(String json) throws JSONException {
        return new GoogleSignInOptions(new JSONObject(json));
    }
}
