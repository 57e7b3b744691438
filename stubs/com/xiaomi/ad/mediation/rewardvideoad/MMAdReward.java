package com.xiaomi.ad.mediation.rewardvideoad;

/**
 * Stand-in for the ad mediation SDK's reward: one reward for one view.
 */
public class MMAdReward {
}
