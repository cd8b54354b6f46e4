// Stand-in for the game's block state.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public boolean is(Block block) {
        return this.block == block;
    }

    /**
     * True only for plain air; the game also counts cave air and void air.
     */
    public boolean isAir() {
        return block == Blocks.AIR;
    }

    /**
     * Below 0 for blocks that can't be broken, such as bedrock.
     */
    public float getDestroySpeed(Level level, BlockPos pos) {
        return block.defaultDestroyTime();
    }

    public boolean blocksMotion() {
        return block.blocksMotion();
    }

    public boolean isLiquid() {
        return block.isLiquid();
    }

    public boolean isLeaves() {
        return block.isLeaves();
    }
}
