package com.leo.modterror.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.leo.modterror.TestWorlds;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

class ClientTest {

    /**
     * Renders the mob with its registered renderer and counts the box corners drawn: 8 per box.
     */
    @SuppressWarnings("unchecked")
    static int render(Mob mob) {
        int[] vertices = {0};
        var renderer = (MobRenderer<Mob, ?>) Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(mob);
        renderer.render(mob, 0.0F, 1.0F, null, (x, y, z) -> {
            vertices[0]++;
            return null;
        }, 0xF000F0);
        return vertices[0];
    }

    @Test
    void eachCreatureIsDrawnAsAHumanoidWithATextureThatShips() throws Exception {
        ServerLevel level = TestWorlds.night(Level.OVERWORLD, RandomSource.create(1L));

        for (EntityType<? extends Monster> type : TestWorlds.creatures()) {
            Monster creature = type.create(level);
            assertEquals(7 * 8, render(creature), type.getDescriptionId());

            @SuppressWarnings("unchecked")
            var renderer = (MobRenderer<Monster, ?>) Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(creature);
            ResourceLocation texture = renderer.getTextureLocation(creature);
            assertEquals("modhorror", texture.getNamespace());
            assertNotNull(getClass().getResource("/assets/modhorror/" + texture.getPath()), texture.toString());
        }
    }

    @Test
    void flashOverlayFlashesForTheNextTwentyTicks() {
        FlashOverlay.startFlash();
        for (int tick = 0; tick < 20; tick++) {
            assertTrue(FlashOverlay.isFlashing());
            FlashOverlay.tick();
        }
        assertFalse(FlashOverlay.isFlashing());
    }
}
