package com.xiaomi.ad.mediation.mimonew;

/**
 * Stand-in for the ad mediation SDK's start settings. The stand-in has no debug or staging server,
 * so the builder keeps neither.
 */
public class MIMOAdSdkConfig {

    public static class Builder {

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setStaging(boolean staging) {
            return this;
        }

        public MIMOAdSdkConfig build() {
            return new MIMOAdSdkConfig();
        }
    }
}
