/*
 * Shows a full-screen white flash that closes itself after 20 client ticks without pausing the
 * game.
 */
package com.leo.modterror.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CaueFlashScreen extends Screen {
    /**
     * Counts from 0 in each instance, so every new CaueFlashScreen lasts a full second again.
     */
    private int ticks = 0;

    public CaueFlashScreen() {
        super(Component.literal(""));
    }

    @Override
    public void tick() {
        this.ticks++;
        if (this.ticks >= 20) { // 1 segundo (20 ticks)
            // Setting a null screen closes this one and returns the player to gameplay.
            Minecraft.getInstance().setScreen(null);
        }
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Pinta a tela toda de branco puro (0xFFFFFFFF)
        guiGraphics.fill(0, 0, this.width, this.height, 0xFFFFFFFF);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
