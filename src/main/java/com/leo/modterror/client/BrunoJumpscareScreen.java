package com.leo.modterror.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Shows a full-screen image for 40 ticks and then closes itself. The game keeps running
 * underneath.
 */
public class BrunoJumpscareScreen extends Screen {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("modhorror",
            "textures/gui/bruno_jumpscare.png");
    private int timer = 0;

    public BrunoJumpscareScreen() {
        super(Component.empty());
    }

    @Override
    protected void init() {
        // init also runs when the window is resized, so a resize restarts the 40-tick count.
        this.timer = 0;
    }

    @Override
    public void tick() {
        this.timer++;

        // O jumpscare dura 2 segundos (40 ticks).
        // 20 ticks = 1 segundo.
        if (this.timer >= 40 && this.minecraft != null) {
            this.minecraft.setScreen(null);
        }
    }

    /**
     * Passing the screen size as the texture size maps the whole image onto the screen, stretched
     * to any aspect.
     */
    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Desenha a imagem esticada na tela toda
        guiGraphics.blit(TEXTURE, 0, 0, 0.0F, 0.0F, this.width, this.height, this.width, this.height);
    }

    @Override
    public boolean isPauseScreen() {
        return false; // Garante que ele não pause o jogo de verdade
    }
}
