/*
 * Checks what the mod's renderers draw and what the flash overlay reports. Each creature is
 * rendered through the client's dispatcher while a vertex sink counts corners, so the count shows
 * how many boxes the model drew. Its texture is then looked up on the test classpath. Luiz is
 * checked twice, beside a cow and alone, because its renderer follows the type Luiz copied.
 */
package com.leo.modterror.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.leo.modterror.TestWorlds;
import com.leo.modterror.entity.LuizEntity;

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
import net.minecraft.world.phys.AABB;

class ClientTest {

    @SuppressWarnings("unchecked")
    static MobRenderer<Mob, ?> renderer(Mob mob) {
        return (MobRenderer<Mob, ?>) Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(mob);
    }

    /**
     * Renders the mob with its registered renderer and counts the box corners drawn: 8 per box.
     */
    static int render(Mob mob) {
        int[] vertices = {0};
        // Yaw 0, partial tick 1, no pose stack and 0xF000F0, the game's full-bright packed light;
        // the sink counts each vertex it receives.
        renderer(mob).render(mob, 0.0F, 1.0F, null, (x, y, z) -> {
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
            // Seven boxes at eight corners each give 56; the description id names the creature
            // when this fails.
            assertEquals(7 * 8, render(creature), type.getDescriptionId());
            ResourceLocation texture = renderer(creature).getTextureLocation(creature);
            assertEquals("modhorror", texture.getNamespace());
            // The texture must exist under assets/modhorror on the test classpath, so a renderer
            // naming a file that is not packaged fails here.
            assertNotNull(getClass().getResource("/assets/modhorror/" + texture.getPath()), texture.toString());
        }
    }

    static LuizEntity luizAfterItsSpawner(ServerLevel level) {
        // 6000 ticks is one period of Luiz's spawner, so it fires once; get(0) throws if no Luiz
        // was placed.
        TestWorlds.tick(level, 6000);
        return level.getEntitiesOfClass(LuizEntity.class, AABB.INFINITE).get(0);
    }

    @Test
    void luizSpawnedBesideACowIsDrawnAsTheCowAndAloneAsLuiz() throws Exception {
        // LuizSpawnEvents puts Luiz at (25, 64, 25) in these worlds.
        ServerLevel beside = TestWorlds.night(Level.OVERWORLD, TestWorlds.fixed(0));
        TestWorlds.spawn(beside, EntityType.COW, 30.0D, 64.0D, 25.0D);
        LuizEntity copy = luizAfterItsSpawner(beside);

        assertEquals("entity.minecraft.cow", copy.getCopiedType());
        assertEquals(ResourceLocation.fromNamespaceAndPath("minecraft", "textures/entity/cow/cow.png"),
                renderer(copy).getTextureLocation(copy));
        // The cow model's six boxes give 48 corners.
        assertEquals(6 * 8, render(copy));

        LuizEntity plain = luizAfterItsSpawner(TestWorlds.night(Level.OVERWORLD, TestWorlds.fixed(0)));
        // With nothing near to copy, Luiz keeps its own texture and seven boxes.
        assertEquals("", plain.getCopiedType());
        assertEquals(ResourceLocation.fromNamespaceAndPath("modhorror", "textures/entity/luiz.png"),
                renderer(plain).getTextureLocation(plain));
        assertEquals(7 * 8, render(plain));
    }

    @Test
    void flashOverlayFlashesForTheNextTwentyTicks() {
        FlashOverlay.startFlash();
        // isFlashing must hold through exactly twenty tick calls.
        for (int tick = 0; tick < 20; tick++) {
            assertTrue(FlashOverlay.isFlashing());
            FlashOverlay.tick();
        }
        assertFalse(FlashOverlay.isFlashing());
    }
}
