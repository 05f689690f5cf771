// Stand-in for IronSource's init listener (stubs/).
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}
