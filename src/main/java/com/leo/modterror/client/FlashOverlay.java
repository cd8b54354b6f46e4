/*
 * Works as a static countdown: startFlash sets 20 ticks, tick lowers the count to zero, and
 * isFlashing reports whether any remain.
 */
package com.leo.modterror.client;

public class FlashOverlay {
    public static int flashTicks = 0;

    public static void startFlash() {
        flashTicks = 20; // Duração: 1 segundo (20 ticks)
    }

    public static void tick() {
        if (flashTicks > 0) flashTicks--;
    }

    public static boolean isFlashing() {
        return flashTicks > 0;
    }
}
