package com.elneza.launcher.graphql;

public class Interface {
    /**
     * A no-argument callback, invoked through onAdDismissed.
     */
    public interface AdDismissListener {
        void onAdDismissed();
    }
}
