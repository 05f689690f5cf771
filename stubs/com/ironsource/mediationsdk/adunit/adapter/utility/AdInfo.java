// Stand-in for IronSource's ad info (stubs/): the activity only passes it through.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
