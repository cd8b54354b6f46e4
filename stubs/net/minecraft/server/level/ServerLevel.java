// Stand-in for the game's server-side level.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level implements ServerLevelAccessor {

    /**
     * Stone fills every block below groundHeight, down to the build floor.
     */
    public ServerLevel(ResourceKey<Level> dimension, RandomSource random, int groundHeight) {
        super(dimension, random, groundHeight);
    }

    @Override
    public List<ServerPlayer> players() {
        return getEntitiesOfClass(ServerPlayer.class, AABB.INFINITE);
    }
}
