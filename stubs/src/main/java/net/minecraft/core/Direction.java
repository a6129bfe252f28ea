package net.minecraft.core;

import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the game's Direction: only the horizontal sides, declared clockwise from NORTH,
 * which is the order that Rotation turns them in.
 */
public enum Direction {
    NORTH(0, -1), EAST(1, 0), SOUTH(0, 1), WEST(-1, 0);

    private final int stepX;
    private final int stepZ;

    Direction(int stepX, int stepZ) {
        this.stepX = stepX;
        this.stepZ = stepZ;
    }

    public Direction m_122424_() {
        return values()[(ordinal() + 2) % 4];
    }

    public int m_122429_() {
        return stepX;
    }

    public int m_122431_() {
        return stepZ;
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL;

        @Override
        public Iterator<Direction> iterator() {
            return List.of(Direction.values()).iterator();
        }
    }
}
