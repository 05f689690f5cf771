// Stand-in for the QuickGame SDK's login state (stubs/): 1 success, 2 cancel, 3 error.
package com.quickgame.android.sdk.model;

public class QGUserHolder {
    private final int stateCode;

    public QGUserHolder(int stateCode) {
        this.stateCode = stateCode;
    }

    public int getStateCode() {
        return stateCode;
    }
}
