/*
 * Stand-in for Meta Audience Network, which is not rebuilt: called members only. A load answers
 * on the main looper, loaded when a placement id is set, failed when it is empty.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
