/*
 * Static no-op called before back handling. The private constructor prevents instances.
 */
package com.brinenex.guideforjiomart;

/**
 * Hook that the home and detail screens call before they handle the system back press. No caller
 * gives it anything to do, so it does nothing.
 */
public final class BackPressHandler {
    private BackPressHandler() {
    }

    public static void handleBackPress() {
    }
}
