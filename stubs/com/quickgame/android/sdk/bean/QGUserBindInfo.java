// Stand-in for the QuickGame SDK's bind state (stubs/): which accounts the player has bound.
package com.quickgame.android.sdk.bean;

public class QGUserBindInfo {
    private final boolean bindFacebook;
    private final boolean bindGoogle;

    public QGUserBindInfo(boolean bindFacebook, boolean bindGoogle) {
        this.bindFacebook = bindFacebook;
        this.bindGoogle = bindGoogle;
    }

    public boolean isBindFacebook() {
        return bindFacebook;
    }

    public boolean isBindGoogle() {
        return bindGoogle;
    }
}
