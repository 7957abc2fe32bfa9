package com.game.ad;

/**
 * Started by AdSDK: every RELOAD_INTERVAL ms it reloads the ads that are neither ready nor
 * loading, so that failed loads are tried again. A daemon, it ends with the process.
 */
public class BackThread extends Thread {
    static final long RELOAD_INTERVAL = 30 * 1000;

    public BackThread() {
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            try {
                Thread.sleep(RELOAD_INTERVAL);
                AdSDK.reloadAds();
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                // No activity yet: try again at the next interval.
            }
        }
    }
}
