// Stand-in for IronSource's reward placement (stubs/): the activity only logs it.
package com.ironsource.mediationsdk.model;

public class Placement {
}
