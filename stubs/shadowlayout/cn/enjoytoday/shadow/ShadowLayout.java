// Stand-in for ShadowLayout (cn.enjoytoday.shadow) written for this project: a plain FrameLayout.
package cn.enjoytoday.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
