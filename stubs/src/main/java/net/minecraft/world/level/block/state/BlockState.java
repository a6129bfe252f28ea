package net.minecraft.world.level.block.state;

import java.util.Objects;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

/** Stand-in for the game's block state (Minecraft can't be had here): a block and its facing. */
public class BlockState {
    private final Block block;
    private final Direction facing;

    public BlockState(Block block, Direction facing) {
        this.block = block;
        this.facing = facing;
    }

    public Block m_60734_() {
        return block;
    }

    public Direction facing() {
        return facing;
    }

    /**
     * Equal by block and facing; the game's shared state objects compare by identity.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof BlockState state && state.block == block && state.facing == facing;
    }

    @Override
    public int hashCode() {
        return Objects.hash(block, facing);
    }

    @Override
    public String toString() {
        return block + " facing " + facing;
    }
}
