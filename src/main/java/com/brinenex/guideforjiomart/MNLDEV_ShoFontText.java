/*
 * A TextView that renders in the asset font verdanaz.ttf, bold, overriding any typeface its XML
 * attributes set.
 */
package com.brinenex.guideforjiomart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class MNLDEV_ShoFontText extends TextView {
    public MNLDEV_ShoFontText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The asset font is loaded for every instance and applied bold.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "verdanaz.ttf");
        setTypeface(tf, Typeface.BOLD);
    }
}
