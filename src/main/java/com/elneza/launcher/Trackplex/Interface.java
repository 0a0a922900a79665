package com.elneza.launcher.Trackplex;

import org.json.JSONObject;

public class Interface {
    public interface GetPopuler {
        void getResponse(JSONObject jSONObject);
    }

    public interface GetError {
        void getResponse(String str);
    }

    public interface getDiscovery {
        void getResponse(String str);
    }

    /**
     * Api ignores the return value. The argument is true only for HTTP 200.
     */
    public interface getStatusCode {
        boolean getResponse(boolean statuscode);
    }
}
