/*
 * Answers whether the device has a connected active network by delegating to Glob.isOnline.
 */
package com.elneza.launcher.Utils;

import android.content.Context;

public class ConnectionDetector {

    Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        return Glob.isOnline(context);
    }
}
