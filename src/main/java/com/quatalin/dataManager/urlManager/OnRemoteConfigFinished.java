/*
 * Callback contract with three no-argument notifications: success, error and completion.
 */
package com.quatalin.dataManager.urlManager;

public interface OnRemoteConfigFinished {

    public void onSuccess();
    public void onError();
    public void onComplete();
}
