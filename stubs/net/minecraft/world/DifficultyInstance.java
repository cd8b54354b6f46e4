// Stand-in for the game's local difficulty; the stand-in's creatures don't read it.
package net.minecraft.world;

public class DifficultyInstance {
}
