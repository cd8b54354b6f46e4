/*
 * Checks the sounds each creature plays from the game's hooks against a table, and the two
 * creatures whose hit opens a client screen. sounds() clears the level's record of played sounds,
 * runs one hook, and reads back only the paths played since. Bruno's hit takes the player's held
 * stack and opens a jumpscare for 40 ticks, and Caue's hit opens a white flash for 20. Each screen
 * is drawn into an image and sampled at its centre, then ticked until the client's open screen
 * becomes null.
 */
package com.leo.modterror.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.leo.modterror.TestWorlds;
import com.leo.modterror.client.BrunoJumpscareScreen;
import com.leo.modterror.client.CaueFlashScreen;
import com.leo.modterror.registry.ModEntities;
import com.leo.modterror.registry.ModItems;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

class CreatureTest {

    /**
     * The names of the sounds that the hook makes the mob play.
     */
    static List<String> sounds(Mob mob, Consumer<Mob> hook) {
        // Clearing first keeps sounds from spawning or earlier hooks out of this hook's list.
        mob.level().playedSounds.clear();
        hook.accept(mob);
        // Only the path is compared, so the sound's namespace is not checked.
        return mob.level().playedSounds.stream().map(sound -> sound.getLocation().getPath()).toList();
    }

    static List<String> expect(String sound) {
        // A null cell means the hook must play nothing at all.
        return sound == null ? List.of() : List.of(sound);
    }

    @Test
    void eachCreaturePlaysItsSoundsThroughTheGameHooks() throws Exception {
        ServerLevel level = TestWorlds.night(Level.OVERWORLD, TestWorlds.fixed(0));
        // Rows follow the order of TestWorlds.creatures(): Horror, Vini, Leo, Caio, Bruno, Marcos,
        // Caue, Luiz, Daniel.
        String[][] table = {
                // ambient, chase, attack, spawn, death
                {"horror_ambient", "horror_chase", "horror_attack", null, null},
                {"vini_ambient", "vini_chase", "vini_attack", null, null},
                {"leo_ambient", "leo_chase", "leo_attack", null, null},
                {"caio_ambient1", null, null, null, null},
                {"bruno_ambient", null, null, null, "bruno_die"},
                {"marcos_ambient", "marcos_chase", "marcos_thunder", "marcos_spawn", "marcos_death"},
                {"caue_annoying", null, null, "caue_spawn", "caue_death"},
                {"luiz_ambient", null, "luiz_attack", null, null},
                {null, "daniel_chase", "daniel_attack", "daniel_spawn", null}};

        List<EntityType<? extends Monster>> creatures = TestWorlds.creatures();
        for (int i = 0; i < table.length; i++) {
            String[] row = table[i];
            Mob creature = TestWorlds.spawn(level, creatures.get(i), 0.0D, 64.0D, 0.0D);
            // A new cow each pass, placed 100 blocks out, so setTarget always sees a new target.
            Cow cow = TestWorlds.spawn(level, EntityType.COW, 100.0D, 64.0D, 100.0D);
            String name = creatures.get(i).getDescriptionId();

            assertEquals(expect(row[0]), sounds(creature, Mob::playAmbientSound), name);
            assertEquals(expect(row[1]), sounds(creature, mob -> mob.setTarget(cow)), name);
            // Setting the same target a second time must be silent, so the chase sound belongs to
            // a change of target only.
            assertEquals(List.of(), sounds(creature, mob -> mob.setTarget(cow)), name + ": same target again");
            assertEquals(expect(row[2]), sounds(creature, mob -> mob.doHurtTarget(cow)), name);
            // finalizeSpawn is called directly with NATURAL and no group data, so any spawn sound
            // counted comes from this hook and not from the spawn on the first line of the loop.
            assertEquals(expect(row[3]), sounds(creature,
                    mob -> mob.finalizeSpawn(level, level.getCurrentDifficultyAt(mob.blockPosition()), MobSpawnType.NATURAL, null)), name);
            assertEquals(expect(row[4]), sounds(creature, mob -> mob.die(new DamageSource(cow))), name);
        }
    }

    /**
     * Draws the open screen on a clear canvas and gives the colour at its centre.
     */
    static int centre(Screen screen) {
        // The canvas takes the size that setScreen gave the screen, so the sample lands at (427,
        // 240) in the 854 by 480 window.
        GuiGraphics graphics = new GuiGraphics(screen.width, screen.height);
        screen.render(graphics, 0, 0, 0.0F);
        return graphics.image.getRGB(screen.width / 2, screen.height / 2);
    }

    /**
     * The screen must survive ticks - 1 calls and close on the last; with 40 it stays open after
     * 39 ticks and is gone after the 40th.
     */
    static void closesAfter(int ticks, Screen screen) {
        for (int tick = 1; tick < ticks; tick++) {
            screen.tick();
        }
        assertSame(screen, Minecraft.getInstance().screen);
        screen.tick();
        assertNull(Minecraft.getInstance().screen);
    }

    @Test
    void brunoStealsTheHeldItemAndJumpscaresThePlayerForFortyTicks() throws Exception {
        ServerLevel level = TestWorlds.night(Level.OVERWORLD, TestWorlds.fixed(0));
        ServerPlayer player = TestWorlds.player(level);
        ItemStack sword = new ItemStack(ModItems.HORROR_SWORD.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, sword);
        BrunoEntity bruno = TestWorlds.spawn(level, ModEntities.BRUNO.get(), 1.0D, 64.0D, 1.0D);

        assertTrue(bruno.doHurtTarget(player));

        // assertSame requires the very stack the player held to move into Bruno's hand.
        assertSame(sword, bruno.getMainHandItem());
        assertTrue(player.getMainHandItem().isEmpty());
        // anyMatch, because other sounds may be recorded by the same hit.
        assertTrue(level.playedSounds.stream().anyMatch(sound -> sound.getLocation().getPath().equals("bruno_steal")));
        Screen screen = assertInstanceOf(BrunoJumpscareScreen.class, Minecraft.getInstance().screen);
        assertEquals(0xFF000000, centre(screen), "the black placeholder bruno_jumpscare.png");
        closesAfter(40, screen);
    }

    @Test
    void caueHitFlashesThePlayersScreenWhiteForTwentyTicks() throws Exception {
        ServerLevel level = TestWorlds.night(Level.OVERWORLD, TestWorlds.fixed(0));
        CaueEntity caue = TestWorlds.spawn(level, ModEntities.CAUE.get(), 1.0D, 64.0D, 1.0D);

        assertTrue(caue.doHurtTarget(TestWorlds.player(level)));

        Screen screen = assertInstanceOf(CaueFlashScreen.class, Minecraft.getInstance().screen);
        // Opaque white at the centre means the flash covers the middle of the screen.
        assertEquals(0xFFFFFFFF, centre(screen));
        closesAfter(20, screen);
    }
}
