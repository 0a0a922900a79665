// Stand-in for Google's native ads template TemplateView: a FrameLayout that shows a loaded ad's headline, body and call to action.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds three plain views, unlike the templates library, which fills an inflated layout that
     * also holds the icon, media and rating.
     */
    public void setNativeAd(NativeAd nativeAd) {
        LinearLayout template = new LinearLayout(getContext());
        template.setOrientation(LinearLayout.VERTICAL);
        TextView headline = new TextView(getContext());
        headline.setText(nativeAd.getHeadline());
        TextView body = new TextView(getContext());
        body.setText(nativeAd.getBody());
        Button callToAction = new Button(getContext());
        callToAction.setText(nativeAd.getCallToAction());
        template.addView(headline);
        template.addView(body);
        template.addView(callToAction);
        removeAllViews();
        addView(template);
    }
}
