package net.minecraft.world.level.block;

/** Stand-in for the game's Rotation (Minecraft can't be had here): quarter turns clockwise. */
public enum Rotation {
    CLOCKWISE_90(1), CLOCKWISE_180(2), COUNTERCLOCKWISE_90(3);

    final int quarterTurns;

    Rotation(int quarterTurns) {
        this.quarterTurns = quarterTurns;
    }
}
