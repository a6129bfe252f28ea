package net.minecraft.world.level.block;

/** Stand-in for the game's block list (Minecraft can't be had here): the blocks the mod places. */
public class Blocks {
    public static final Block f_50701_ = new Block("f_50701_");
    public static final Block f_50141_ = new Block("f_50141_");
    public static final Block f_152544_ = new Block("f_152544_");
    public static final Block f_49991_ = new Block("f_49991_");
}
