/*
 * Wraps Volley so that callers can fetch JSON with one call and receive the answer through the
 * callback interfaces. Each public method stores its callbacks and creates the shared RequestQueue
 * on first use. When the network is available, it then starts an AsyncTask whose doInBackground
 * only builds and queues a JsonObjectRequest. The discovery request also reports, through
 * getStatusCode, whether the HTTP status was 200 before its body is handed on.
 */
package com.elneza.launcher.Trackplex;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.elneza.launcher.Utils.Glob;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;

/**
 * Each call stores its callbacks in static fields shared by every Api instance, and the request it
 * starts takes them from there, so it reports to the listeners of its own call even when a later
 * call has replaced them.
 */
public class Api {
    /**
     * One queue serves the whole process. It is built from whichever context is stored when the
     * first request is made, and every later request reuses it.
     */
    public static RequestQueue requestQueue;
    /**
     * Each new Api instance replaces this context. The network checks and the first queue creation
     * use the latest one.
     */
    public static Context context;
    public static  Interface.GetPopuler getPopuler;
    public static  Interface.GetError getError;
    public static  Interface.GetPopuler getPopulerG;
    public static  Interface.getDiscovery getDiscovery;
    public static  Interface.getStatusCode getStatusCode;


    public Api(Context context) {
        Api.context = context;
    }

    public void getPopuler(String url, Interface.GetPopuler getPopuler, Interface.GetError getError) {
        Api.getPopuler = getPopuler;
        Api.getError = getError;
        if (Api.requestQueue == null) {
            Api.requestQueue = Volley.newRequestQueue(context);
        }
        getPopuler(url);
    }

    private void getPopuler(String url) {
        // When offline, no request is made and none of the callbacks runs, so the caller gets
        // neither an answer nor an error.
        if (Glob.isNetworkAvailable(context)) {
            // getPopuler sends no body, so the GET request is built with a null JSON object.
            new getAsyncTaskPopuler(url, null).execute();
        }
    }

    public void getDiscovery(String url, JSONObject jsonObject, Interface.getDiscovery getDiscovery, Interface.GetError getError,Interface.getStatusCode getStatuscode) {
        Api.getDiscovery = getDiscovery;
        Api.getError = getError;
        Api.getStatusCode = getStatuscode;
        if (Api.requestQueue == null) {
            Api.requestQueue = Volley.newRequestQueue(context);
        }
        getDiscovery(url, jsonObject);
    }

    private void getDiscovery(String url, JSONObject jsonObject) {
        if (Glob.isNetworkAvailable(context)) {
            new getAsyncTaskDiscovery(url, jsonObject).execute();
        }
    }

    /**
     * Posts jsonObject to url and hands back the whole response object, whereas getDiscovery
     * passes on only "items".
     */
    public void getPopulerG(String url, JSONObject jsonObject, Interface.GetPopuler getPopulerG, Interface.GetError getError) {
        Api.getPopulerG = getPopulerG;
        Api.getError = getError;
        if (Api.requestQueue == null) {
            Api.requestQueue = Volley.newRequestQueue(context);
        }
        getPopulerG(url, jsonObject);
    }

    private void getPopulerG(String url, JSONObject jsonObject) {
        if (Glob.isNetworkAvailable(context)) {
            new getAsyncTaskPopulerG(url, jsonObject).execute();
        }
    }

    /**
     * The task reaches the queue only through the static field. The public Api methods create that
     * queue before they build a task.
     */
    public static class getAsyncTaskPopuler extends AsyncTask<String, String, String> {
        final String LOG = "getAsyncTaskPopuler";
        private String url;
        private JSONObject jsonObject;
        private final Interface.GetPopuler getPopuler = Api.getPopuler;
        private final Interface.GetError getError = Api.getError;

        public getAsyncTaskPopuler(String url, JSONObject jsonObject) {
            this.url = url;
            this.jsonObject = jsonObject;
        }

        protected void onPreExecute() {
        }

        protected String doInBackground(String... params) {
            try {
                // The listeners run later on the main thread, after doInBackground has already
                // returned "".
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, this.url, this.jsonObject, new Response.Listener<JSONObject>() {
                    public void onResponse(JSONObject response) {
                        // A null body becomes the "No data available" error instead of a success
                        // call.
                        if (response != null) {
                            getPopuler.getResponse(response);
                        } else {
                            getError.getResponse("No data available");
                        }
                    }
                }, new Response.ErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        Glob.log(getAsyncTaskPopuler.this.LOG, "Error: " + error);
                        getError.getResponse("onErrorResponse " + error);
                    }
                });
                requestQueue.add(jsonObjectRequest);
            } catch (Exception e) {
                Log.d(LOG + "Exception", e.toString());
                getError.getResponse("Exception " + e);
            }
            return "";
        }

        protected void onPostExecute(String result) {
        }
    }

    private static class getAsyncTaskDiscovery extends AsyncTask<String, String, String> {
        final String LOG = "getAsyncTaskDiscovery";
        private String url;
        private JSONObject jsonObject;
        // The listeners of the call that made this request, so its answer reaches them even
        // when a later call has replaced the static ones.
        private final Interface.getDiscovery getDiscovery = Api.getDiscovery;
        private final Interface.GetError getError = Api.getError;
        private final Interface.getStatusCode getStatusCode = Api.getStatusCode;

        public getAsyncTaskDiscovery(String url, JSONObject jsonObject) {
            this.url = url;
            this.jsonObject = jsonObject;
        }

        protected void onPreExecute() {
        }

        protected String doInBackground(String... params) {
            try {
                // jsonObject is sent as the POST body.
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, this.url, this.jsonObject, new Response.Listener<JSONObject>() {
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            try {
                                // Only the "items" field is passed on, converted to a string. A
                                // body without that field is reported as "No data available".
                                String items = response.getString("items");
                                getDiscovery.getResponse(items);
                            } catch (JSONException e) {
                                getError.getResponse("No data available");
                                e.printStackTrace();
                            }
                        } else {
                            getError.getResponse("No data available");
                        }
                    }
                }, new Response.ErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        Glob.log(getAsyncTaskDiscovery.this.LOG, "Error: " + error);
                        getError.getResponse("onErrorResponse " + error);
                    }
                }) {

                    @Override
                    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                        if (response != null) {
                            if(response.statusCode==HttpURLConnection.HTTP_OK)
                                getStatusCode.getResponse(true);
                            else
                                getStatusCode.getResponse(false);
                        }
                        // JsonObjectRequest still parses the body. A 200 answer with invalid JSON
                        // therefore reaches the error listener after getStatusCode has already
                        // reported true.
                        return super.parseNetworkResponse(response);
                    }
                };
                requestQueue.add(jsonObjectRequest);
            } catch (Exception e) {
                Log.d(LOG + "Exception", e.toString());
                getError.getResponse("Exception " + e);
            }
            // The empty string returned here is not used, and onPostExecute does nothing.
            return "";
        }

        protected void onPostExecute(String result) {
        }
    }

    public static class getAsyncTaskPopulerG extends AsyncTask<String, String, String> {
        final String LOG = "getAsyncTaskPopulerG";
        private String url;
        private JSONObject jsonObject;
        private final Interface.GetPopuler getPopulerG = Api.getPopulerG;
        private final Interface.GetError getError = Api.getError;

        public getAsyncTaskPopulerG(String url, JSONObject jsonObject) {
            this.url = url;
            this.jsonObject = jsonObject;
        }

        protected void onPreExecute() {
        }

        protected String doInBackground(String... params) {
            try {
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, this.url, this.jsonObject, new Response.Listener<JSONObject>() {
                    public void onResponse(JSONObject response) {
                        // The parsed body goes straight to getPopulerG. Volley errors reach
                        // getError with the prefix "Exception ".
                        getPopulerG.getResponse(response);
                    }
                }, new Response.ErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        Glob.log(getAsyncTaskPopulerG.this.LOG, "onErrorResponse: " + error);
                        getError.getResponse("Exception " + error);
                    }
                });
                requestQueue.add(jsonObjectRequest);
            } catch (Exception e) {
                Log.d(LOG + "Exception", e.toString());
                getError.getResponse("Exception " + e);
            }
            return "";
        }

        protected void onPostExecute(String result) {
        }
    }


}
