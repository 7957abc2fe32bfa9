/*
 * Stand-in for the native game libMyGame (the cocos2d-x C++ game is not rebuilt): it takes
 * AdSDK's five native callbacks and prints each call and its argument to stderr.
 */
#include <jni.h>
#include <stdio.h>

static void report(const char *name, int arg, int hasArg)
{
    if (hasArg)
        fprintf(stderr, "libMyGame: %s(%d)\n", name, arg);
    else
        fprintf(stderr, "libMyGame: %s()\n", name);
    fflush(stderr);
}

JNIEXPORT void JNICALL Java_com_game_ad_AdSDK_rewardedClickedToJni(JNIEnv *env, jclass cls)
{
    report("rewardedClickedToJni", 0, 0);
}

JNIEXPORT void JNICALL Java_com_game_ad_AdSDK_rewardedClosed(JNIEnv *env, jclass cls, jint returnCode)
{
    report("rewardedClosed", returnCode, 1);
}

JNIEXPORT void JNICALL Java_com_game_ad_AdSDK_rewardedShowedToJni(JNIEnv *env, jclass cls)
{
    report("rewardedShowedToJni", 0, 0);
}

JNIEXPORT void JNICALL Java_com_game_ad_AdSDK_interstitialClickedToJni(JNIEnv *env, jclass cls)
{
    report("interstitialClickedToJni", 0, 0);
}

JNIEXPORT void JNICALL Java_com_game_ad_AdSDK_interstitialShowedToJni(JNIEnv *env, jclass cls)
{
    report("interstitialShowedToJni", 0, 0);
}
