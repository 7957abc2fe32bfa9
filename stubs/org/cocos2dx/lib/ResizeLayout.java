/*
 * Stand-in for the cocos2d-x engine's frame layout, which holds the game view and the banners.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.widget.FrameLayout;

public class ResizeLayout extends FrameLayout {

    public ResizeLayout(Context context) {
        super(context);
    }
}
