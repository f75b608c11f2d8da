// Stand-in for the ad mediation SDK (com.bytedance.msdk), which no registry serves: the request goes to no network here.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    /**
     * Both arguments are dropped here; the SDK keeps them for its request.
     */
    public PangleNetworkRequestInfo(String appId, String adUnitId) {
    }
}
