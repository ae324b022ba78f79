// Stand-in for the Huawei ads SDK's AdParam: a request without options, and the error codes the
// plain ads report.
package com.huawei.hms.ads;

public class AdParam {
    public static class ErrorCode {
        /** The request names no ad slot. */
        public static final int INVALID_REQUEST = 1;
    }

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
