package com.elneza.launcher.graphql;

public class Interface {
    /**
     * A no-argument callback, invoked through isAdDismissed.
     */
    public interface isAdFbAdStatus {
        void isAdDismissed();
    }
}
