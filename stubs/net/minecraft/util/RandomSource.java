// Stand-in for the game's random source.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {

    int nextInt(int bound);

    boolean nextBoolean();

    float nextFloat();

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override
            public int nextInt(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public boolean nextBoolean() {
                return random.nextBoolean();
            }

            @Override
            public float nextFloat() {
                return random.nextFloat();
            }
        };
    }
}
