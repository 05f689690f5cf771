// Stand-in for the QuickGame SDK's signed-in user (stubs/).
package com.quickgame.android.sdk.bean;

/**
 * Holds a user's uid, name, open type, token and guest flag, fixed at construction.
 */
public class QGUserData {
    private final String uid;
    private final String userName;
    private final String openType;
    private final String token;
    private final boolean guest;

    public QGUserData(String uid, String userName, String openType, String token, boolean guest) {
        this.uid = uid;
        this.userName = userName;
        this.openType = openType;
        this.token = token;
        this.guest = guest;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getOpenType() {
        return openType;
    }

    public String getToken() {
        return token;
    }

    public boolean isGuest() {
        return guest;
    }
}
