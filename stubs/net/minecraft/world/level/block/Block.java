// Stand-in for the game's block: one state each, with the few properties the game's rules read.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

/**
 * Each block has one state here; the game's blocks have one state per combination of their
 * properties.
 */
public class Block {
    final float destroySpeed;
    final boolean blocksMotion;
    final boolean liquid;
    final boolean leaves;
    private final BlockState defaultState = new BlockState(this);

    Block(float destroySpeed, boolean blocksMotion, boolean liquid, boolean leaves) {
        this.destroySpeed = destroySpeed;
        this.blocksMotion = blocksMotion;
        this.liquid = liquid;
        this.leaves = leaves;
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    public float defaultDestroyTime() {
        return destroySpeed;
    }

    public boolean blocksMotion() {
        return blocksMotion;
    }

    public boolean isLiquid() {
        return liquid;
    }

    public boolean isLeaves() {
        return leaves;
    }
}
