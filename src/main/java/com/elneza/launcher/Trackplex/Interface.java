/*
 * Callback types that Api uses to hand back responses, errors and the discovery request's HTTP
 * status.
 */
package com.elneza.launcher.Trackplex;

import org.json.JSONObject;

public class Interface {
    public interface GetPopuler {
        void getResponse(JSONObject response);
    }

    public interface GetError {
        void getResponse(String error);
    }

    public interface getDiscovery {
        void getResponse(String response);
    }

    /**
     * Api ignores the returned boolean.
     */
    public interface getStatusCode {
        boolean getResponse(boolean statuscode);
    }
}
