// Stand-in for the game's view of a server level that spawning code is handed.
package net.minecraft.world.level;

public interface ServerLevelAccessor {
}
