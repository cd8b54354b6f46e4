// Example host: loads the mod through the stand-in loader, then ticks one night of an overworld with one player.

import com.leo.modterror.ModHorror;
import com.leo.modterror.client.ClientModEvents;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class HorrorNight {

    /**
     * Builds a one-player overworld at night, runs the mod's tick handlers for a fixed number of
     * ticks, then prints the creatures, sounds and chat messages that result.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        // Loading must come first: the tick events posted below reach only handlers already
        // subscribed on NeoForge.EVENT_BUS.
        ModLoader.load(ModHorror.class, ClientModEvents.class);

        // Stone up to y 63, so the ground surface is y 64.
        long seed = args.length > 0 ? Long.parseLong(args[0]) : 2026L;
        // The first argument, if given, seeds the level's random source so that a run can be
        // repeated; without one the seed is 2026. A non-numeric argument makes Long.parseLong
        // throw.
        ServerLevel level = new ServerLevel(Level.OVERWORLD, RandomSource.create(seed), 64);
        ServerPlayer player = new ServerPlayer(level, "Jogador");
        // Puts the player at the centre of block 0, 0, standing on the ground surface.
        player.moveTo(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        level.addFreshEntity(player);
        // 18000 is midnight in the 24000-tick day.
        level.setDayTime(18000L);

        // Each post is one server tick. With HorrorChatEvents counting to 6000, posts 6000 and
        // 12000 each give the player a 20% roll for a chat line.
        for (int tick = 0; tick < 12000; tick++) {
            NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
        }

        System.out.println("Criaturas no mundo depois de 12000 ticks:");
        // The player is skipped, so only spawned creatures are listed, by their description id and
        // block position.
        for (Entity entity : level.getAllEntities()) {
            if (entity != player) {
                System.out.println("  " + entity.getType().getDescriptionId()
                        + " em " + entity.getBlockX() + " " + entity.getBlockY() + " " + entity.getBlockZ());
            }
        }
        System.out.println("Sons tocados: " + level.playedSounds.stream().map(sound -> sound.getLocation().getPath()).toList());
        System.out.println("Mensagens no chat de " + player.getName().getString() + ": " + player.messages.size());
        player.messages.forEach(message -> System.out.println("  " + message.getString()));
    }
}
