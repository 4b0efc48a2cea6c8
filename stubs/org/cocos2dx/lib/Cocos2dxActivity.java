// Stand-in for the Cocos2d-x engine's activity: shows an empty ResizeLayout where the engine draws.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class Cocos2dxActivity extends Activity {
    protected ResizeLayout mFrameLayout;
    private boolean mEnableVirtualButton = true;

    public void setEnableVirtualButton(boolean value) {
        mEnableVirtualButton = value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
        // Left empty; Cocos2d-x adds its GL surface view here.
        mFrameLayout = new ResizeLayout(this);
        if (!mEnableVirtualButton) {
            mFrameLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        setContentView(mFrameLayout);
    }
}
