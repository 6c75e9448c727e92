/*
 * Show inflates the subclass layout onto the activity, then calls onCreate.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

// Stand-in for XPopup's CenterPopupView, which no registry here serves.
public abstract class CenterPopupView extends FrameLayout {

    public CenterPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    public void show() {
        inflate(getContext(), getImplLayoutId(), this);
        ((Activity) getContext()).addContentView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onCreate();
    }
}
