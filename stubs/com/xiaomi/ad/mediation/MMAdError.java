package com.xiaomi.ad.mediation;

/**
 * Stand-in for the ad mediation SDK's error.
 */
public class MMAdError {
    public final String errorMessage;

    public MMAdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "MMAdError: " + errorMessage;
    }
}
