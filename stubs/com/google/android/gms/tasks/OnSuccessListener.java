/*
 * Stand-in for Google Play services tasks, which are not rebuilt: a task is complete when made,
 * successful when it has a result, and calls its listeners at once.
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
