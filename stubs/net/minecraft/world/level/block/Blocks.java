// Stand-in for the game's blocks: the few the mod and its runs need.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block(0.0F, false, false, false);
    public static final Block STONE = new Block(1.5F, true, false, false);
    public static final Block BEDROCK = new Block(-1.0F, true, false, false);
    public static final Block WATER = new Block(100.0F, false, true, false);
    public static final Block LAVA = new Block(100.0F, false, true, false);
    public static final Block SHORT_GRASS = new Block(0.0F, false, false, false);
    public static final Block OAK_LEAVES = new Block(0.2F, true, false, true);

    private Blocks() {
    }
}
