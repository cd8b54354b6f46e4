// Stand-in for the game's heightmaps.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {

    public enum Types {
        /**
         * Only liquid blocks count; the game also counts waterlogged ones.
         */
        MOTION_BLOCKING(state -> state.blocksMotion() || state.isLiquid()),
        MOTION_BLOCKING_NO_LEAVES(state -> (state.blocksMotion() || state.isLiquid()) && !state.isLeaves());

        private final Predicate<BlockState> isOpaque;

        Types(Predicate<BlockState> isOpaque) {
            this.isOpaque = isOpaque;
        }

        public boolean isOpaque(BlockState state) {
            return isOpaque.test(state);
        }
    }
}
