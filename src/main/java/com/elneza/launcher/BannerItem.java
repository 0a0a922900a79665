/*
 * Holds one banner's drawable resource id and the string id that BannerAdapter passes to its click
 * listener.
 */
package com.elneza.launcher;

public class BannerItem
{
    public int imageResId;
    public String id;

    public BannerItem(int imageResId, String id)
    {
        this.imageResId = imageResId;
        this.id = id;
    }
}
