package net.minecraft.core;

import java.util.Objects;

/** Stand-in for the game's block position (Minecraft can't be had here). */
public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int m_123342_() {
        return y;
    }

    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos m_122024_() {
        return m_7918_(-1, 0, 0);
    }

    public BlockPos m_122029_() {
        return m_7918_(1, 0, 0);
    }

    public BlockPos m_122012_() {
        return m_7918_(0, 0, -1);
    }

    public BlockPos m_122019_() {
        return m_7918_(0, 0, 1);
    }

    public BlockPos m_7495_() {
        return m_7918_(0, -1, 0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPos pos && pos.x == x && pos.y == y && pos.z == z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y, z);
    }

    /**
     * Prints (x, y, z), where the game's BlockPos prints BlockPos{x=…, y=…, z=…}.
     */
    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
