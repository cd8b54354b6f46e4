/*
 * Counts overworld server ticks in one static timer. When the count reaches CHAT_TIME, it resets
 * the timer and rolls, for each player in that level, whether to send a Horror chat line.
 */
package com.leo.modterror.events;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * Every five minutes of overworld ticks, each player has a 20% chance of a line from the Horror in
 * chat.
 */
public class HorrorChatEvents {

    /**
     * Static, so a single count is shared by every call and lasts as long as the class is loaded;
     * it is reset only when it fires.
     */
    private static int timer = 0;

    // 5 minutos
    private static final int CHAT_TIME = 20 * 60 * 5;

    private static final String[] MESSAGES = {
            "Eu estou te observando...",
            "Você não está sozinho.",
            "Olhe para trás."
    };

    @SubscribeEvent
    public static void onTick(LevelTickEvent.Post event) {

        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        // somente overworld
        if (level.dimension() != Level.OVERWORLD) {
            return;
        }

        // Only overworld ticks on the server reach this line, so one post per tick makes the first
        // roll happen on the 6000th tick, which is 20 * 60 * 5.
        timer++;

        if (timer < CHAT_TIME) {
            return;
        }

        // Reset before the rolls, so the next round comes after exactly CHAT_TIME more ticks,
        // whether or not any message was sent.
        timer = 0;

        for (Player player : level.players()) {

            // 20% chance
            if (level.random.nextInt(100) >= 20) {
                continue;
            }

            // Picked separately for each player, so each of the three lines has the same chance.
            String message = MESSAGES[level.random.nextInt(MESSAGES.length)];

            player.sendSystemMessage(Component.literal("<Horror> " + message));
        }
    }
}
