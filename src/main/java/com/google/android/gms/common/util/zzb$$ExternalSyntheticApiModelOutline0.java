/*
 * Static helpers that each build one Android framework object or set one layout field, returning
 * it to the caller; they keep no shared state and can be called in any order.
 */
package com.google.android.gms.common.util;

import android.media.AudioFocusRequest;
import android.media.RouteDiscoveryPreference;
import android.media.metrics.TrackChangeEvent;
import android.view.WindowManager;

import dalvik.system.DelegateLastClassLoader;
import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;
import java.util.List;

public final class zzb$$ExternalSyntheticApiModelOutline0 {
    public static AudioFocusRequest.Builder m(int i) {
        return new AudioFocusRequest.Builder(i);
    }

    public static RouteDiscoveryPreference.Builder m(List list, boolean z) {
        return new RouteDiscoveryPreference.Builder(list, z);
    }

    /**
     * The int is passed on as the track type of the new event builder.
     */
    public static TrackChangeEvent.Builder m_2(int i) {
        return new TrackChangeEvent.Builder(i);
    }

    /**
     * The returned loader resolves classes from the given dex path before its parent, so bundled
     * classes take precedence.
     */
    public static DelegateLastClassLoader m(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    /**
     * Dex bytecode is read from the buffer in memory instead of from a file.
     */
    public static InMemoryDexClassLoader m(ByteBuffer byteBuffer, ClassLoader classLoader) {
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }

    public static void m() {
    }

    /**
     * Mutates the caller's params in place; the mode applies once they reach a window.
     */
    public static void m(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }

    public static void m$1() {
    }

    public static void m$2() {
    }

    public static void m$3() {
    }
}
