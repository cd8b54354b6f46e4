// Stand-in for the game's level: terrain of stone below a ground height and air above, with any block set over it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = dimensionKey("overworld");
    public static final ResourceKey<Level> NETHER = dimensionKey("the_nether");
    public static final ResourceKey<Level> END = dimensionKey("the_end");

    private static final int MIN_BUILD_HEIGHT = -64;
    private static final int MAX_BUILD_HEIGHT = 320;

    public final RandomSource random;

    /**
     * Every sound played in this level, in order.
     */
    public final List<SoundEvent> playedSounds = new ArrayList<>();

    private final ResourceKey<Level> dimension;
    private final int groundHeight;
    private final Map<BlockPos, BlockState> placedBlocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private long dayTime;

    protected Level(ResourceKey<Level> dimension, RandomSource random, int groundHeight) {
        this.dimension = dimension;
        this.random = random;
        this.groundHeight = groundHeight;
    }

    private static ResourceKey<Level> dimensionKey(String name) {
        return ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("minecraft", name));
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    /**
     * Fixed at -64 in every dimension; the game reads it from the dimension type, and the nether
     * starts at 0.
     */
    public int getMinBuildHeight() {
        return MIN_BUILD_HEIGHT;
    }

    public BlockState getBlockState(BlockPos pos) {
        if (pos.getY() < MIN_BUILD_HEIGHT || pos.getY() >= MAX_BUILD_HEIGHT) {
            return Blocks.AIR.defaultBlockState();
        }
        BlockState placed = placedBlocks.get(pos);
        if (placed != null) {
            return placed;
        }
        return (pos.getY() < groundHeight ? Blocks.STONE : Blocks.AIR).defaultBlockState();
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Ignores flags and height and always returns true; the game's level returns false outside
        // the build height.
        placedBlocks.put(pos, state);
        return true;
    }

    /**
     * Turns the block to air; the stand-in spawns no drops.
     */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity entity) {
        if (getBlockState(pos).isAir()) {
            return false;
        }
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    /**
     * The first block above the highest one that the heightmap type counts.
     */
    public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
        for (int y = MAX_BUILD_HEIGHT - 1; y >= MIN_BUILD_HEIGHT; y--) {
            if (type.isOpaque(getBlockState(new BlockPos(pos.getX(), y, pos.getZ())))) {
                return new BlockPos(pos.getX(), y + 1, pos.getZ());
            }
        }
        return new BlockPos(pos.getX(), MIN_BUILD_HEIGHT, pos.getZ());
    }

    public boolean canSeeSky(BlockPos pos) {
        // Any non-air block counts as cover; the game asks for full sky light, which passes
        // through glass.
        for (int y = pos.getY() + 1; y < MAX_BUILD_HEIGHT; y++) {
            if (!getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).isAir()) {
                return false;
            }
        }
        return true;
    }

    public long getDayTime() {
        return dayTime;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    /**
     * Night runs from 13000 to 23000 of each 24000-tick day.
     */
    public boolean isDay() {
        // Reads only the time; the game uses sky darkness and is never day in fixed-time
        // dimensions such as the nether.
        long time = dayTime % 24000L;
        return time < 13000L || time >= 23000L;
    }

    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
        return new DifficultyInstance();
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public Iterable<Entity> getAllEntities() {
        return entities.stream().filter(entity -> !entity.isRemoved()).toList();
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> entityClass, AABB area) {
        return entities.stream()
                .filter(entity -> !entity.isRemoved() && entityClass.isInstance(entity))
                .filter(entity -> area.intersects(entity.getBoundingBox()))
                .map(entityClass::cast)
                .toList();
    }

    public List<? extends Player> players() {
        return getEntitiesOfClass(Player.class, AABB.INFINITE);
    }
}
