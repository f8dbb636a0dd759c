// Stand-in for Tapjoy's display ad: a plain banner of one solid colour that fetches no ad.
package com.tapjoy;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class TapjoyBanner extends View {
    public TapjoyBanner(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(40, 90, 200));
    }
}
