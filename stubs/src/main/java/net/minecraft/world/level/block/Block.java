package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for the game's block type (Minecraft can't be had here): its states differ only by facing. */
public class Block {
    private final String name;

    public Block(String name) {
        this.name = name;
    }

    public BlockState m_49966_() {
        return new BlockState(this, Direction.NORTH);
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return new BlockState(this, Direction.values()[(state.facing().ordinal() + rotation.quarterTurns) % 4]);
    }

    @Override
    public String toString() {
        return name;
    }
}
