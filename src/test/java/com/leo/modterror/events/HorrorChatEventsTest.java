/*
 * Checks that the Horror's chat line reaches the player after one 6000-tick period in the
 * overworld, and only there. Roll 0 passes the chance and sends exactly one message.
 */
package com.leo.modterror.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.leo.modterror.TestWorlds;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

class HorrorChatEventsTest {

    @Test
    void horrorWritesOnceEveryFiveOverworldMinutesWhenTheRollPasses() throws Exception {
        ServerLevel overworld = TestWorlds.night(Level.OVERWORLD, TestWorlds.fixed(0));
        TestWorlds.tick(overworld, 6000);
        assertEquals(List.of(Component.literal("<Horror> Eu estou te observando...")), TestWorlds.player(overworld).messages);

        // A roll of 20 fails the chance, so no message arrives; the nether run passes the roll and
        // still gets none.
        ServerLevel failedRoll = TestWorlds.night(Level.OVERWORLD, TestWorlds.fixed(20));
        TestWorlds.tick(failedRoll, 6000);
        assertTrue(TestWorlds.player(failedRoll).messages.isEmpty());

        ServerLevel nether = TestWorlds.night(Level.NETHER, TestWorlds.fixed(0));
        TestWorlds.tick(nether, 6000);
        assertTrue(TestWorlds.player(nether).messages.isEmpty());
    }
}
