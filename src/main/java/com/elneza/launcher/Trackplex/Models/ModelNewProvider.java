/*
 * Carries a provider id, a total, a date string and a list of Titles, and implements Parcelable so
 * the three scalar fields can cross Android component boundaries. CREATOR rebuilds an instance
 * through the Parcel constructor.
 */
package com.elneza.launcher.Trackplex.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ModelNewProvider implements Parcelable {

    int provider_id;
    int total;
    String date;
    private ArrayList<Titles> titlesArrayList;

    public ModelNewProvider() {
    }
    /**
     * A void method: the no-argument constructor creates the object and this then sets all four
     * fields. Note that date comes before total in its parameters.
     */
    public void ModelNewProvider(int provider_id, String date,int total,ArrayList<Titles> titlesArrayList) {
        this.provider_id = provider_id;
        this.total = total;
        this.date = date;
        this.titlesArrayList = titlesArrayList;
    }

    /**
     * Reads must follow writeToParcel's order exactly: int provider_id, int total, then date.
     * Swapping any two would assign values to the wrong fields.
     */
    protected ModelNewProvider(Parcel in) {
        provider_id = in.readInt();
        total = in.readInt();
        date = in.readString();
    }

    public static final Creator<ModelNewProvider> CREATOR = new Creator<ModelNewProvider>() {
        @Override
        public ModelNewProvider createFromParcel(Parcel in) {
            return new ModelNewProvider(in);
        }

        @Override
        public ModelNewProvider[] newArray(int size) {
            return new ModelNewProvider[size];
        }
    };

    public int getProvider_id() {
        return provider_id;
    }

    public String getDate() {
        return date;
    }
    public int getTotal() {
        return total;
    }

    public ArrayList<Titles> getTitlesArrayList() {
        return titlesArrayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * titlesArrayList is not written, so an instance rebuilt from a Parcel returns null from
     * getTitlesArrayList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(provider_id);
        dest.writeInt(total);
        dest.writeString(date);
    }
}
