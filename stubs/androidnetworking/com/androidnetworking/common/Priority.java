// Stand-in for Fast Android Networking's com.androidnetworking.common.Priority (not served). Kept on
// the request; OkHttp runs requests in arrival order.
package com.androidnetworking.common;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
