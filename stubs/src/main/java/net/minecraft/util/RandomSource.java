package net.minecraft.util;

import java.util.Random;

/** Stand-in for the game's random source (Minecraft can't be had here). */
public interface RandomSource {

    float m_188501_();

    int m_188503_(int bound);

    static RandomSource m_216327_() {
        return of(new Random());
    }

    /** A source over the given generator, so that the game's side can seed it. */
    static RandomSource of(Random random) {
        return new RandomSource() {
            public float m_188501_() {
                return random.nextFloat();
            }

            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }
        };
    }
}
